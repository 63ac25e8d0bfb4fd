/*
 * Holds one parsed response that pairs a status, a card type and a response text with a single
 * Alloffer and a CouponDetail. Gson fills the fields by reflection from the key named in each
 * annotation, and the getters and setters only read and overwrite them.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllModal {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("cardtype")
    @Expose
    private String cardtype;
    @SerializedName("Alloffer")
    @Expose
    private Alloffer alloffer;
    @SerializedName("CouponDetail")
    @Expose
    private CouponDetail CouponDetail;
    @SerializedName("response")
    @Expose
    private String response;

    public Alloffer getAlloffer() {
        return alloffer;
    }

    public String getCardtype() {
        return cardtype;
    }

    public CouponDetail getCouponDetail() {
        return CouponDetail;
    }

    public String getResponse() {
        return response;
    }

    public String getStatus() {
        return status;
    }

    public void setAlloffer(Alloffer alloffer) {
        this.alloffer = alloffer;
    }

    public void setCardtype(String cardtype) {
        this.cardtype = cardtype;
    }

    /**
     * In this assignment the bare name CouponDetail resolves to the field, not the type, because
     * it is the target of an assignment, so the line writes this object's field.
     */
    public void setCouponDetail(CouponDetail couponDetail) {
        CouponDetail = couponDetail;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
