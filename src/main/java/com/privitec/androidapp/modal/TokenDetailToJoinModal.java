/*
 * Holds values that Gson parses from JSON: an entry fee and an available token count as nullable
 * Integer, plus a status string, each bound to the key in its @SerializedName.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenDetailToJoinModal {


    @SerializedName("entryfee")
    @Expose
    private Integer entryfee;
    @SerializedName("availabletoken")
    @Expose
    private Integer availabletoken;
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Both counts are null when their keys are absent, and unboxing either to int then throws
     * NullPointerException.
     */
    public Integer getAvailabletoken() {
        return availabletoken;
    }

    public Integer getEntryfee() {
        return entryfee;
    }

    public String getStatus() {
        return status;
    }

    public void setAvailabletoken(Integer availabletoken) {
        this.availabletoken = availabletoken;
    }

    public void setEntryfee(Integer entryfee) {
        this.entryfee = entryfee;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
