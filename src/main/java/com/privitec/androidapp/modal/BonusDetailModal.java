/*
 * Holds one bonus entry with its remaining amount, expiry date and added date, all kept as strings
 * exactly as the JSON gives them. The fields are package-private but are reached through the
 * getters and setters.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BonusDetailModal {
    /**
     * The amount is text, so summing entries needs parsing first.
     */
    @SerializedName("remainingamount")
    @Expose
    String remainingamount;
    @SerializedName("expirydate")
    @Expose
    String expirydate;
    @SerializedName("addeddate")
    @Expose
    String addeddate;

    public String getAddeddate() {
        return addeddate;
    }

    public String getExpirydate() {
        return expirydate;
    }

    public String getRemainingamount() {
        return remainingamount;
    }

    public void setAddeddate(String addeddate) {
        this.addeddate = addeddate;
    }

    public void setExpirydate(String expirydate) {
        this.expirydate = expirydate;
    }

    public void setRemainingamount(String remainingamount) {
        this.remainingamount = remainingamount;
    }
}
