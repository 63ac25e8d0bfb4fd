/*
 * Groups one round's id and name with its list of Detail entries, each mapped by Gson from the key
 * above it.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Rounddetail {

    @SerializedName("roundid")
    @Expose
    private String roundid;
    /**
     * This list stays null, not empty, when the reply has no details key, so loops must check it
     * first.
     */
    @SerializedName("details")
    @Expose
    private List<Detail> details = null;
    @SerializedName("roundname")
    @Expose
    private String roundname;

    public String getRoundid() {
        return roundid;
    }

    public void setRoundid(String roundid) {
        this.roundid = roundid;
    }

    public List<Detail> getDetails() {
        return details;
    }

    public void setDetails(List<Detail> details) {
        this.details = details;
    }

    public String getRoundname() {
        return roundname;
    }

    public void setRoundname(String roundname) {
        this.roundname = roundname;
    }

}
