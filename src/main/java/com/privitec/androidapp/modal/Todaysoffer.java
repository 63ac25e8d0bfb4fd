/*
 * Carries one offer record that Gson fills from JSON by matching each key named in @SerializedName
 * to its field, then exposes the values through plain getters and setters with no checks or
 * conversion. Every value except id is kept as the raw string the server sent, including the date
 * and the value under "offerdisc".
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Todaysoffer {


    @SerializedName("offerid")
    @Expose
    private String offerid;
    @SerializedName("offertitle")
    @Expose
    private String offertitle;
    @SerializedName("offername")
    @Expose
    private String offername;
    @SerializedName("offertext")
    @Expose
    private String offertext;
    @SerializedName("offerdisc")
    @Expose
    private String offerdisc;
    @SerializedName("offerstatus")
    @Expose
    private String offerstatus;
    @SerializedName("offerdate")
    @Expose
    private String offerdate;
    /**
     * The key "id" is separate from "offerid": id arrives as a number boxed as Integer, while
     * offerid stays a String, so the two need not hold the same value.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("offerimage")
    @Expose
    private String offerimage;


    /**
     * Returns null when the JSON had no "id" key, so unboxing the result to int would throw
     * NullPointerException.
     */
    public Integer getId() {
        return id;
    }

    /**
     * Returned exactly as sent; no date parsing happens here, so a format change on the server
     * passes straight through to callers.
     */
    public String getOfferdate() {
        return offerdate;
    }


    public String getOfferdisc() {
        return offerdisc;
    }


    public String getOfferid() {
        return offerid;
    }

    public String getOfferimage() {
        return offerimage;
    }

    public String getOffername() {
        return offername;
    }

    public String getOfferstatus() {
        return offerstatus;
    }

    public String getOffertext() {
        return offertext;
    }

    public String getOffertitle() {
        return offertitle;
    }



    public void setId(Integer id) {
        this.id = id;
    }

    public void setOfferdate(String offerdate) {
        this.offerdate = offerdate;
    }


    public void setOfferdisc(String offerdisc) {
        this.offerdisc = offerdisc;
    }


    public void setOfferid(String offerid) {
        this.offerid = offerid;
    }


    public void setOfferimage(String offerimage) {
        this.offerimage = offerimage;
    }

    public void setOffername(String offername) {
        this.offername = offername;
    }

    public void setOfferstatus(String offerstatus) {
        this.offerstatus = offerstatus;
    }

    public void setOffertext(String offertext) {
        this.offertext = offertext;
    }

    public void setOffertitle(String offertitle) {
        this.offertitle = offertitle;
    }

}
