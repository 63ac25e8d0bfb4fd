/*
 * Holds one record read by Gson, with a nested Missions object, two ids of different types and a
 * points count. Its getters and setters only copy values.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompletedMission {
    /**
     * id is a boxed Integer while uniqueid and missionid are Strings, so matching ids across these
     * fields needs a conversion. A missing id gives null, and unboxing it throws
     * NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("uniqueid")
    @Expose
    private String uniqueid;
    @SerializedName("missionid")
    @Expose
    private String missionid;
    @SerializedName("missiondetails")
    @Expose
    private Missions missiondetails;
    @SerializedName("rewardtext")
    @Expose
    private String rewardtext;
    /**
     * The date stays as the raw JSON string; no format is assumed here.
     */
    @SerializedName("completeddate")
    @Expose
    private String completeddate;
    /**
     * Points must be a whole JSON number; a fraction such as 2.5 makes Gson throw
     * JsonSyntaxException for the whole object.
     */
    @SerializedName("points")
    @Expose
    private Integer points;

    public String getCompleteddate() {
        return completeddate;
    }

    public Integer getId() {
        return id;
    }

    public Missions getMissiondetails() {
        return missiondetails;
    }

    public String getMissionid() {
        return missionid;
    }

    public Integer getPoints() {
        return points;
    }

    public String getRewardtext() {
        return rewardtext;
    }

    public String getUniqueid() {
        return uniqueid;
    }

    public void setCompleteddate(String completeddate) {
        this.completeddate = completeddate;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMissiondetails(Missions missiondetails) {
        this.missiondetails = missiondetails;
    }

    public void setMissionid(String missionid) {
        this.missionid = missionid;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public void setRewardtext(String rewardtext) {
        this.rewardtext = rewardtext;
    }

    public void setUniqueid(String uniqueid) {
        this.uniqueid = uniqueid;
    }
}
