/*
 * Holds one offer record as Gson reads it from JSON, with a getter and setter per field and no
 * other logic. Amount, both ids and priority are boxed numbers, so they are null when their keys
 * are absent. Every time and date value is kept as an unparsed string, so any comparison of times
 * needs parsing elsewhere.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Offerdetial {
    /**
     * Boxed Integer: null if the key is missing, and unboxing it to int then throws
     * NullPointerException.
     */
    @SerializedName("priority")
    @Expose
    private Integer priority;
    @SerializedName("offerinfo")
    @Expose
    private String offerinfo;
    @SerializedName("offertitle")
    @Expose
    private String offertitle;
    @SerializedName("claimeddate")
    @Expose
    private String claimeddate;
    /**
     * Gson reads the JSON number into a Double, so a value such as 10.5 arrives as 10.5, but
     * binary floating point cannot hold every decimal exactly; for example, 0.1 + 0.2 does not
     * equal 0.3.
     */
    @SerializedName("amount")
    @Expose
    private Double amount;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("offerdiscription")
    @Expose
    private String offerdiscription;
    @SerializedName("offercode")
    @Expose
    private String offercode;
    /**
     * end_time and start_time come from different keys than offerendtime and offerstarttime; the
     * class keeps all four as given and does not reconcile them.
     */
    @SerializedName("end_time")
    @Expose
    private String end_time;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * offerid and id are read from separate keys and stored independently, so equal values are not
     * guaranteed.
     */
    @SerializedName("offerid")
    @Expose
    private Integer offerid;
    @SerializedName("offerendtime")
    @Expose
    private String offerendtime;
    @SerializedName("offerstarttime")
    @Expose
    private String offerstarttime;
    @SerializedName("start_time")
    @Expose
    private String start_time;


    public Double getAmount() {
        return amount;
    }

    public String getClaimeddate() {
        return claimeddate;
    }

    public String getEnd_time() {
        return end_time;
    }

    public Integer getId() {
        return id;
    }

    public String getOffercode() {
        return offercode;
    }

    public String getOfferdiscription() {
        return offerdiscription;
    }

    public String getOfferendtime() {
        return offerendtime;
    }

    public Integer getOfferid() {
        return offerid;
    }

    public String getOfferinfo() {
        return offerinfo;
    }

    public String getOfferstarttime() {
        return offerstarttime;
    }

    public String getOffertitle() {
        return offertitle;
    }

    /**
     * May return null when the key was absent; check before unboxing or comparing.
     */
    public Integer getPriority() { return priority; }

    public String getStart_time() {
        return start_time;
    }

    public String getStatus() {
        return status;
    }
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setClaimeddate(String claimeddate) {
        this.claimeddate = claimeddate;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setOffercode(String offercode) {
        this.offercode = offercode;
    }

    public void setOfferdiscription(String offerdiscription) {
        this.offerdiscription = offerdiscription;
    }

    public void setOfferendtime(String offerendtime) {
        this.offerendtime = offerendtime;
    }

    public void setOfferid(Integer offerid) {
        this.offerid = offerid;
    }

    public void setOfferinfo(String offerinfo) {
        this.offerinfo = offerinfo;
    }

    public void setOfferstarttime(String offerstarttime) {
        this.offerstarttime = offerstarttime;
    }

    public void setOffertitle(String offertitle) {
        this.offertitle = offertitle;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
