/*
 * Describes one mission entry as Gson maps it from JSON, with a nested CompletedMission object
 * alongside flat String, Integer and Double fields. Each field is filled only from the key in its
 * @SerializedName and read or replaced through plain getters and setters; nothing is computed.
 * Keys absent from the JSON leave their fields null.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Missions {

    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("buttonname")
    @Expose
    private String buttonname;
    @SerializedName("claimedstatus")
    @Expose
    private String claimedstatus;
    /**
     * The JSON key starts with a capital C, and Gson matches keys case-sensitively, so
     * "completedmission" would not fill this field. Gson builds the nested CompletedMission
     * through that class's own field mappings.
     */
    @SerializedName("CompletedMission")
    @Expose
    private CompletedMission completedMissions;
    @SerializedName("contestid")
    @Expose
    private String contestid;
    /**
     * The key is spelled discription, and Gson requires that exact text, so the annotation must
     * keep it even if the field is renamed.
     */
    @SerializedName("discription")
    @Expose
    private String discription;
    @SerializedName("endtime")
    @Expose
    private String endtime;
    @SerializedName("gameid")
    @Expose
    private String gameid;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * Boxed Integer, so an absent value is null rather than 0. A comparison such as fee >=
     * mincontestfee throws NullPointerException on unboxing when the key was missing.
     */
    @SerializedName("mincontestfee")
    @Expose
    private Integer mincontestfee;
    @SerializedName("missionid")
    @Expose
    private String missionid;
    /**
     * Integer count, while taskcompleted is a Double; nothing here keeps taskcompleted at or below
     * this count.
     */
    @SerializedName("numberoftasks")
    @Expose
    private Integer numberoftasks;
    @SerializedName("param")
    @Expose
    private String param;
    @SerializedName("points")
    @Expose
    private Integer points;
    @SerializedName("redirecttype")
    @Expose
    private String redirecttype;
    /**
     * reward, rewardtype and amount are Strings, so numeric JSON values arrive as their literal
     * text and need parsing before arithmetic.
     */
    @SerializedName("reward")
    @Expose
    private String reward;
    @SerializedName("rewardtype")
    @Expose
    private String rewardtype;
    /**
     * starttime and endtime stay raw strings; this class neither parses them nor checks their
     * order.
     */
    @SerializedName("starttime")
    @Expose
    private String starttime;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Declared Double, so an integer JSON value such as 2 is stored as 2.0, and String.valueOf of
     * it gives "2.0" unless the caller formats it.
     */
    @SerializedName("taskcompleted")
    @Expose
    private Double taskcompleted;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("type")
    @Expose
    private String type;

    /**
     * Getters return the stored reference directly. getCompletedMissions hands out the same nested
     * object, so changes made through it show up in this Missions instance.
     */
    public String getAmount() {
        return amount;
    }

    public String getButtonname() {
        return buttonname;
    }

    public String getClaimedstatus() {
        return claimedstatus;
    }

    public CompletedMission getCompletedMissions() {
        return completedMissions;
    }

    public String getContestid() {
        return contestid;
    }

    public String getDiscription() {
        return discription;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getGameid() {
        return gameid;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public Integer getMincontestfee() {
        return mincontestfee;
    }

    public String getMissionid() {
        return missionid;
    }

    public Integer getNumberoftasks() {
        return numberoftasks;
    }

    public String getParam() {
        return param;
    }

    public Integer getPoints() {
        return points;
    }

    public String getRedirecttype() {
        return redirecttype;
    }

    public String getReward() {
        return reward;
    }

    public String getRewardtype() {
        return rewardtype;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getStatus() {
        return status;
    }

    public Double getTaskcompleted() {
        return taskcompleted;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    /**
     * Setters store the argument without validation, and passing null is accepted.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setButtonname(String buttonname) {
        this.buttonname = buttonname;
    }

    public void setClaimedstatus(String claimedstatus) {
        this.claimedstatus = claimedstatus;
    }

    public void setCompletedMissions(CompletedMission completedMissions) {
        this.completedMissions = completedMissions;
    }

    public void setContestid(String contestid) {
        this.contestid = contestid;
    }

    public void setDiscription(String discription) {
        this.discription = discription;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMincontestfee(Integer mincontestfee) {
        this.mincontestfee = mincontestfee;
    }

    public void setMissionid(String missionid) {
        this.missionid = missionid;
    }

    public void setNumberoftasks(Integer numberoftasks) {
        this.numberoftasks = numberoftasks;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public void setRedirecttype(String redirecttype) {
        this.redirecttype = redirecttype;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setRewardtype(String rewardtype) {
        this.rewardtype = rewardtype;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTaskcompleted(Double taskcompleted) {
        this.taskcompleted = taskcompleted;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
