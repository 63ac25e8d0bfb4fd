/*
 * Carries one JSON object of amounts and status strings. Gson fills it field by field through the
 * @SerializedName keys, and callers read or overwrite it through plain getters and setters. No
 * method computes anything, so any relation between the amounts holds only as the JSON supplies
 * it.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CashDetailToJoinModal {
    /**
     * Status values stay raw strings, so any check on them is a text comparison done by the
     * caller. Calling equals on the field throws NullPointerException when its key was missing,
     * because the field stays null.
     */
    @SerializedName("amountstatus")
    @Expose
    private String amountstatus;
    /**
     * Amounts use boxed Double, so an absent key leaves null instead of 0.0. Assigning a getter's
     * result to a primitive double unboxes it and throws NullPointerException when the key was
     * missing.
     */
    @SerializedName("amounttoadd")
    @Expose
    private Double amounttoadd;
    @SerializedName("availableamount")
    @Expose
    private Double availableamount;
    @SerializedName("availabletopay")
    @Expose
    private Double availabletopay;
    /**
     * Unlike the other amounts this one is a String, so arithmetic needs parsing first; for
     * example, Double.parseDouble("5.0") gives 5.0. Gson also fills a String field from a bare
     * JSON number.
     */
    @SerializedName("discountamount")
    @Expose
    private String discountamount;
    @SerializedName("fromcurrentbalance")
    @Expose
    private Double fromcurrentbalance;
    @SerializedName("joiningamount")
    @Expose
    private Double joiningamount;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("usablebonus")
    @Expose
    private Double usablebonus;

    public String getAmountstatus() {
        return amountstatus;
    }

    public Double getAmounttoadd() {
        return amounttoadd;
    }

    public Double getAvailableamount() {
        return availableamount;
    }

    public Double getAvailabletopay() {
        return availabletopay;
    }

    public String getDiscountamount() {
        return discountamount;
    }

    public Double getFromcurrentbalance() {
        return fromcurrentbalance;
    }

    public Double getJoiningamount() {
        return joiningamount;
    }

    public String getStatus() {
        return status;
    }

    public Double getUsablebonus() {
        return usablebonus;
    }

    public void setAmountstatus(String amountstatus) {
        this.amountstatus = amountstatus;
    }

    public void setAmounttoadd(Double amounttoadd) {
        this.amounttoadd = amounttoadd;
    }

    public void setAvailableamount(Double availableamount) {
        this.availableamount = availableamount;
    }

    public void setAvailabletopay(Double availabletopay) {
        this.availabletopay = availabletopay;
    }

    public void setDiscountamount(String discountamount) {
        this.discountamount = discountamount;
    }

    public void setFromcurrentbalance(Double fromcurrentbalance) {
        this.fromcurrentbalance = fromcurrentbalance;
    }

    public void setJoiningamount(Double joiningamount) {
        this.joiningamount = joiningamount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUsablebonus(Double usablebonus) {
        this.usablebonus = usablebonus;
    }
}
