/*
 * Holds one JSON object that Gson fills field by field from the key in each annotation. "_id" is
 * the only key whose spelling differs from its field. Every value except one list is a string, the
 * amounts and fee included, so numeric use needs parsing. Getters and setters pass values through
 * unchanged.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Tabledatum {

    /**
     * The underscore key "_id" fills id, and Java code uses getId and setId.
     */
    @SerializedName("_id")
    private String id;

    /**
     * Amounts are strings, and a JSON number is read as text, so 150 becomes "150". Comparing
     * without parsing compares text, which puts "150" before "20".
     */
    @SerializedName("amountlost")
    private String amountlost;

    @SerializedName("amountwon")
    private String amountwon;

    /**
     * The entry fee is text too and needs the same parsing as the amounts.
     */
    @SerializedName("entryfee")
    private String entryfee;

    @SerializedName("gametype")
    private String gametype;

    @SerializedName("ipaddress")
    private String ipaddress;

    @SerializedName("mpid")
    private String mpid;

    /**
     * Element types are chosen by Gson: a number becomes Double, text becomes String, and an
     * object becomes a LinkedTreeMap. For example, [3, "r1"] gives [3.0, "r1"], so casting an
     * element to Integer throws ClassCastException.
     */
    @SerializedName("playedroundid")
    private List<Object> playedroundid;

    @SerializedName("roundid")
    private String roundid;

    @SerializedName("roundstatus")
    private String roundstatus;

    @SerializedName("subtableid")
    private String subtableid;

    @SerializedName("tableid")
    private String tableid;

    @SerializedName("tablestatus")
    private String tablestatus;

    @SerializedName("userid")
    private String userid;

    @SerializedName("username")
    private String username;

    public String getAmountlost() {
        return amountlost;
    }

    public String getAmountwon() {
        return amountwon;
    }

    public String getEntryfee() {
        return entryfee;
    }

    public String getGametype() {
        return gametype;
    }

    public String getId() {
        return id;
    }

    public String getIpaddress() {
        return ipaddress;
    }

    public String getMpid() {
        return mpid;
    }

    /**
     * Returns the stored list itself, or null when the key was absent.
     */
    public List<Object> getPlayedroundid() {
        return playedroundid;
    }

    public String getRoundid() {
        return roundid;
    }

    public String getRoundstatus() {
        return roundstatus;
    }

    public String getSubtableid() {
        return subtableid;
    }

    public String getTableid() {
        return tableid;
    }

    public String getTablestatus() {
        return tablestatus;
    }

    public String getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public void setAmountlost(String amountlost) {
        this.amountlost = amountlost;
    }

    public void setAmountwon(String amountwon) {
        this.amountwon = amountwon;
    }

    public void setEntryfee(String entryfee) {
        this.entryfee = entryfee;
    }

    public void setGametype(String gametype) {
        this.gametype = gametype;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIpaddress(String ipaddress) {
        this.ipaddress = ipaddress;
    }

    public void setMpid(String mpid) {
        this.mpid = mpid;
    }

    public void setPlayedroundid(List<Object> playedroundid) {
        this.playedroundid = playedroundid;
    }

    public void setRoundid(String roundid) {
        this.roundid = roundid;
    }

    public void setRoundstatus(String roundstatus) {
        this.roundstatus = roundstatus;
    }

    public void setSubtableid(String subtableid) {
        this.subtableid = subtableid;
    }

    public void setTableid(String tableid) {
        this.tableid = tableid;
    }

    public void setTablestatus(String tablestatus) {
        this.tablestatus = tablestatus;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
