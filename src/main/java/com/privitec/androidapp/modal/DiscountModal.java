/*
 * Carries three strings that Gson reads from the short JSON keys ea, aa and e. The amounts stay
 * strings, so any arithmetic needs parsing by the caller, which must also handle null when a key
 * was absent.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DiscountModal {
    @SerializedName("ea")
    @Expose
    private String entryamount;
    @SerializedName("aa")
    @Expose
    private String actualamount;
    @SerializedName("e")
    @Expose
    private String entries;

    public String getActualamount() {
        return actualamount;
    }

    public String getEntries() {
        return entries;
    }

    public String getEntryamount() {
        return entryamount;
    }

    public void setActualamount(String actualamount) {
        this.actualamount = actualamount;
    }

    public void setEntries(String entries) {
        this.entries = entries;
    }

    public void setEntryamount(String entryamount) {
        this.entryamount = entryamount;
    }
}
