/*
 * Holds one JSON object that Gson fills from the annotated keys: amounts and a fee, two identifier
 * slots, two link strings, two yes/no-style strings, status and timestamps. The amounts and fee
 * are Integer, so they are null when absent, and a fractional JSON number makes parsing throw. The
 * two identifier slots are typed Object and take whatever JSON value arrives.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TdsModal {
    @SerializedName("uniqueid")
    @Expose
    private String uniqueid;
    /**
     * An Integer, so JSON 250 reads as 250, but 250.5 makes Gson throw during parsing instead of
     * rounding.
     */
    @SerializedName("amountwon")
    @Expose
    private Integer amountwon;
    @SerializedName("platformfee")
    @Expose
    private Integer platformfee;
    /**
     * A String, not a boolean. A JSON true arrives as the text "true", so tests must compare
     * strings.
     */
    @SerializedName("tdsavailable")
    @Expose
    private String tdsavailable;
    /**
     * Typed Object, so Gson picks the runtime type: null stays null, text becomes String, a number
     * becomes Double (17 gives 17.0), and an object becomes a map. Casting to Integer therefore
     * fails.
     */
    @SerializedName("tdsid")
    @Expose
    private Object tdsid;
    @SerializedName("tdsamount")
    @Expose
    private Integer tdsamount;
    @SerializedName("gstavailable")
    @Expose
    private String gstavailable;
    @SerializedName("gstid")
    @Expose
    private Object gstid;
    @SerializedName("gstamount")
    @Expose
    private Integer gstamount;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("gameid")
    @Expose
    private String gameid;
    @SerializedName("contestid")
    @Expose
    private String contestid;
    @SerializedName("gametype")
    @Expose
    private String gametype;
    @SerializedName("gstlink")
    @Expose
    private String gstlink;
    @SerializedName("tdslink")
    @Expose
    private String tdslink;
    /**
     * Key "updated_at" fills updatedAt and stays text, so date arithmetic needs an explicit parse.
     */
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * A numeric Integer id, separate from the string uniqueid above.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    public Integer getAmountwon() {
        return amountwon;
    }

    public String getContestid() {
        return contestid;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getGameid() {
        return gameid;
    }

    public String getGametype() {
        return gametype;
    }

    public Integer getGstamount() {
        return gstamount;
    }

    public String getGstavailable() {
        return gstavailable;
    }

    public Object getGstid() {
        return gstid;
    }

    public String getGstlink() {
        return gstlink;
    }

    public Integer getId() {
        return id;
    }

    public Integer getPlatformfee() {
        return platformfee;
    }

    public String getStatus() {
        return status;
    }

    public Integer getTdsamount() {
        return tdsamount;
    }

    public String getTdsavailable() {
        return tdsavailable;
    }

    public Object getTdsid() {
        return tdsid;
    }

    public String getTdslink() {
        return tdslink;
    }

    public String getUniqueid() {
        return uniqueid;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setAmountwon(Integer amountwon) {
        this.amountwon = amountwon;
    }

    public void setContestid(String contestid) {
        this.contestid = contestid;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }

    public void setGametype(String gametype) {
        this.gametype = gametype;
    }

    public void setGstamount(Integer gstamount) {
        this.gstamount = gstamount;
    }

    public void setGstavailable(String gstavailable) {
        this.gstavailable = gstavailable;
    }

    public void setGstid(Object gstid) {
        this.gstid = gstid;
    }

    public void setGstlink(String gstlink) {
        this.gstlink = gstlink;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPlatformfee(Integer platformfee) {
        this.platformfee = platformfee;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTdsamount(Integer tdsamount) {
        this.tdsamount = tdsamount;
    }

    public void setTdsavailable(String tdsavailable) {
        this.tdsavailable = tdsavailable;
    }

    /**
     * Accepts any object, and getTdsid returns it unchanged.
     */
    public void setTdsid(Object tdsid) {
        this.tdsid = tdsid;
    }

    public void setTdslink(String tdslink) {
        this.tdslink = tdslink;
    }

    public void setUniqueid(String uniqueid) {
        this.uniqueid = uniqueid;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
