/*
 * Wraps a JSON response about free entries: a status string, a free-credit amount, a display text
 * and a list of FreeEntries items under key "f_e". Unlike FreeEntries, these fields have no
 * @Expose, so a Gson built to require it would skip them.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FreeEntryModal {
    @SerializedName("s")
    String status;
    /**
     * Boxed Double, so null when "f_c" is absent.
     */
    @SerializedName("f_c")
    Double freecredits;
    @SerializedName("f_et")
    String freeavailabletext;
    /**
     * Null when "f_e" is missing; the getter hands back this same list object, so changes made
     * through it show up in this model.
     */
    @SerializedName("f_e")
    List<FreeEntries> freeentries;

    public String getFreeavailabletext() {
        return freeavailabletext;
    }

    public Double getFreecredits() {
        return freecredits;
    }

    public List<FreeEntries> getFreeentries() {
        return freeentries;
    }

    public String getStatus() {
        return status;
    }

    public void setFreeavailabletext(String freeavailabletext) {
        this.freeavailabletext = freeavailabletext;
    }

    public void setFreecredits(Double freecredits) {
        this.freecredits = freecredits;
    }

    public void setFreeentries(List<FreeEntries> freeentries) {
        this.freeentries = freeentries;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
