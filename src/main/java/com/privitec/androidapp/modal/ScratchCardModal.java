/*
 * Carries one JSON object that Gson decodes into twelve fields: a boxed Integer id and eleven
 * Strings, each read and replaced by a plain getter and setter. Date and flag values such as
 * startdate, expirydate and isscratched stay as raw text, so any comparison or parsing happens in
 * the caller. Keys absent from the JSON leave their fields null.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScratchCardModal {

    /**
     * Boxed Integer, so a missing "id" stays null, and auto-unboxing it into an int throws
     * NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("uniqueid")
    @Expose
    private String uniqueid;
    @SerializedName("scratchcardid")
    @Expose
    private String scratchcardid;
    @SerializedName("scratchcardtype")
    @Expose
    private String scratchcardtype;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("reward")
    @Expose
    private String reward;
    @SerializedName("startdate")
    @Expose
    private String startdate;
    @SerializedName("expirydate")
    @Expose
    private String expirydate;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Held as a String, not a boolean. Gson's String adapter turns a JSON true into "true", so
     * comparisons must match the text form.
     */
    @SerializedName("isscratched")
    @Expose
    private String isscratched;
    @SerializedName("response")
    @Expose
    private String response;
    /**
     * Stored as one String with no nested decoding, so a JSON object under this key makes Gson
     * throw instead of filling the field.
     */
    @SerializedName("rewarddata")
    @Expose
    private String rewarddata;

    public String getExpirydate() {
        return expirydate;
    }

    public Integer getId() {
        return id;
    }

    public String getIsscratched() {
        return isscratched;
    }

    public String getResponse() {
        return response;
    }

    public String getReward() {
        return reward;
    }

    public String getRewarddata() {
        return rewarddata;
    }

    public String getScratchcardid() {
        return scratchcardid;
    }

    public String getScratchcardtype() {
        return scratchcardtype;
    }

    public String getStartdate() {
        return startdate;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getUniqueid() {
        return uniqueid;
    }

    public void setExpirydate(String expirydate) {
        this.expirydate = expirydate;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsscratched(String isscratched) {
        this.isscratched = isscratched;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setRewarddata(String rewarddata) {
        this.rewarddata = rewarddata;
    }

    public void setScratchcardid(String scratchcardid) {
        this.scratchcardid = scratchcardid;
    }

    public void setScratchcardtype(String scratchcardtype) {
        this.scratchcardtype = scratchcardtype;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUniqueid(String uniqueid) {
        this.uniqueid = uniqueid;
    }
}
