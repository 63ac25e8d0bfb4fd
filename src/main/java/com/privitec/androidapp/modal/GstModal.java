/*
 * Gson data holder for a per-contest record. It carries amountwon, gstamount and tdsamount, their
 * availability flags and links, a platform fee, a status, timestamps, and the contest, game and
 * entry ids. Each field comes from the key in its @SerializedName, and the accessors add no logic
 * or conversion.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GstModal {
    /**
     * amountwon, gstamount and tdsamount are boxed Integers, so each can be null when missing. A
     * fractional JSON value such as 12.5 makes Gson fail the parse instead of rounding.
     */
    @SerializedName("amountwon")
    @Expose
    private Integer amountwon;
    @SerializedName("contestid")
    @Expose
    private String contestid;
    /**
     * createdAt and updatedAt are plain strings mapped from the snake_case keys created_at and
     * updated_at. No date parsing happens here, so any formatting or comparison must parse them
     * first.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("gameid")
    @Expose
    private String gameid;
    @SerializedName("gametype")
    @Expose
    private String gametype;
    @SerializedName("gstamount")
    @Expose
    private Integer gstamount;
    /**
     * gstavailable and tdsavailable are strings, not booleans. The class applies no set of allowed
     * values, so callers compare the text themselves.
     */
    @SerializedName("gstavailable")
    @Expose
    private String gstavailable;
    @SerializedName("gstlink")
    @Expose
    private String gstlink;
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * platformfee is a String even though the amounts above are Integers, so totals that combine
     * them need it parsed first.
     */
    @SerializedName("platformfee")
    @Expose
    private String platformfee;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("tdsamount")
    @Expose
    private Integer tdsamount;
    @SerializedName("tdsavailable")
    @Expose
    private String tdsavailable;
    /**
     * Typed as Object, so Gson picks the runtime type from the JSON: a string gives a String, a
     * number gives a Double, an object gives a map, an array gives a list and null gives null.
     * Callers must check the type before casting.
     */
    @SerializedName("tdslink")
    @Expose
    private Object tdslink;
    @SerializedName("uniqueid")
    @Expose
    private String uniqueid;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    public Integer getAmountwon() {
        return this.amountwon;
    }

    public String getContestid() {
        return this.contestid;
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public String getGameid() {
        return this.gameid;
    }

    public String getGametype() {
        return this.gametype;
    }

    public Integer getGstamount() {
        return this.gstamount;
    }

    public String getGstavailable() {
        return this.gstavailable;
    }

    public String getGstlink() {
        return this.gstlink;
    }

    public Integer getId() {
        return this.id;
    }

    public String getPlatformfee() {
        return this.platformfee;
    }

    public String getStatus() {
        return this.status;
    }

    public Integer getTdsamount() {
        return this.tdsamount;
    }

    public String getTdsavailable() {
        return this.tdsavailable;
    }

    public Object getTdslink() {
        return this.tdslink;
    }

    public String getUniqueid() {
        return this.uniqueid;
    }

    public String getUpdatedAt() {
        return this.updatedAt;
    }

    public void setAmountwon(Integer num) {
        this.amountwon = num;
    }

    public void setContestid(String str) {
        this.contestid = str;
    }

    public void setCreatedAt(String str) {
        this.createdAt = str;
    }

    public void setGameid(String str) {
        this.gameid = str;
    }

    public void setGametype(String str) {
        this.gametype = str;
    }

    public void setGstamount(Integer num) {
        this.gstamount = num;
    }

    public void setGstavailable(String str) {
        this.gstavailable = str;
    }

    public void setGstlink(String str) {
        this.gstlink = str;
    }

    public void setId(Integer num) {
        this.id = num;
    }

    public void setPlatformfee(String str) {
        this.platformfee = str;
    }

    public void setStatus(String str) {
        this.status = str;
    }

    public void setTdsamount(Integer num) {
        this.tdsamount = num;
    }

    public void setTdsavailable(String str) {
        this.tdsavailable = str;
    }

    public void setTdslink(Object obj) {
        this.tdslink = obj;
    }

    public void setUniqueid(String str) {
        this.uniqueid = str;
    }

    public void setUpdatedAt(String str) {
        this.updatedAt = str;
    }
}
