/*
 * Holds one reward entry decoded by Gson. The couponoffer key is decoded into a nested Couponoffer
 * in the same parse, and every other value is kept as a string or Integer. Nothing here decides
 * whether a reward can be claimed; claim state, dates and offer text are stored exactly as sent.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DailyRewrds {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("uniqueid")
    @Expose
    private String uniqueid;
    /**
     * offer, offerbenefit, offertype and offertext are free text with no fixed set of values
     * enforced here.
     */
    @SerializedName("offer")
    @Expose
    private String offer;
    @SerializedName("offerbenefit")
    @Expose
    private String offerbenefit;
    /**
     * claimeddate and claimedstatus are independent strings; nothing keeps them consistent, so a
     * status without a date, or the reverse, is stored as received.
     */
    @SerializedName("claimeddate")
    @Expose
    private String claimeddate;
    @SerializedName("claimedstatus")
    @Expose
    private String claimedstatus;
    /**
     * couponoffer is null when the key is missing or JSON null, so the result of getCouponoffer
     * must be checked before reading its fields.
     */
    @SerializedName("couponoffer")
    @Expose
    private Couponoffer couponoffer;
    @SerializedName("offertype")
    @Expose
    private String offertype;
    @SerializedName("offertext")
    @Expose
    private String offertext;
    /**
     * startdate and enddate are unparsed strings with no ordering check, so any date comparison is
     * left to the caller.
     */
    @SerializedName("startdate")
    @Expose
    private String startdate;
    @SerializedName("enddate")
    @Expose
    private String enddate;

    public String getClaimeddate() {
        return claimeddate;
    }

    public String getClaimedstatus() {
        return claimedstatus;
    }

    public Couponoffer getCouponoffer() {
        return couponoffer;
    }

    public String getEnddate() {
        return enddate;
    }

    public Integer getId() {
        return id;
    }

    public String getOffer() {
        return offer;
    }

    public String getOfferbenefit() {
        return offerbenefit;
    }

    public String getOffertext() {
        return offertext;
    }

    public String getOffertype() {
        return offertype;
    }

    public String getStartdate() {
        return startdate;
    }

    public String getUniqueid() {
        return uniqueid;
    }

    public void setClaimeddate(String claimeddate) {
        this.claimeddate = claimeddate;
    }

    public void setClaimedstatus(String claimedstatus) {
        this.claimedstatus = claimedstatus;
    }

    public void setCouponoffer(Couponoffer couponoffer) {
        this.couponoffer = couponoffer;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setOffer(String offer) {
        this.offer = offer;
    }

    public void setOfferbenefit(String offerbenefit) {
        this.offerbenefit = offerbenefit;
    }

    public void setOffertext(String offertext) {
        this.offertext = offertext;
    }

    public void setOffertype(String offertype) {
        this.offertype = offertype;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public void setUniqueid(String uniqueid) {
        this.uniqueid = uniqueid;
    }
}
