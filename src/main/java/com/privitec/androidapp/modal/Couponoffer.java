/*
 * Holds one offer entry decoded by Gson from JSON. DailyRewrds nests it through its couponoffer
 * key, so Gson fills it during the same parse that builds the enclosing reward object. Its fields
 * are read and written only through the plain getters and setters here.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Couponoffer {
    @SerializedName("offercode")
    @Expose
    private String offercode;
    /**
     * The key offerdiscription must stay spelled exactly this way for Gson to fill the field;
     * renaming only the Java field is harmless.
     */
    @SerializedName("offerdiscription")
    @Expose
    private String offerdiscription;
    @SerializedName("offertitle")
    @Expose
    private String offertitle;
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * offerid is an Integer here, while CouponsAllOfferModal keeps its offerid as a String, so
     * comparing the two needs an explicit conversion.
     */
    @SerializedName("offerid")
    @Expose
    private Integer offerid;
    /**
     * The start and end times stay raw strings; nothing here checks that the start comes before
     * the end or that the offer is currently running.
     */
    @SerializedName("offerstarttime")
    @Expose
    private String offerstarttime;
    @SerializedName("offerendtime")
    @Expose
    private String offerendtime;
    @SerializedName("priority")
    @Expose
    private Integer priority;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("offerinfo")
    @Expose
    private String offerinfo;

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

    public Integer getPriority() {
        return priority;
    }

    public String getStatus() {
        return status;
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

    public void setStatus(String status) {
        this.status = status;
    }
}
