/*
 * Holds one prize tier from JSON: winningnumber as text, and the share and amount as boxed
 * Doubles. These stay null when their keys are missing, so unboxing them needs a null check first.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Windist {

    @SerializedName("winningnumber")
    @Expose
    private String winningnumber;
    @SerializedName("winningper")
    @Expose
    private Double winningper;
    /**
     * winamount takes a fractional JSON number such as 12.5 directly.
     */
    @SerializedName("winamount")
    @Expose
    private Double winamount;

    public Double getWinamount() {
        return winamount;
    }

    public String getWinningnumber() {
        return winningnumber;
    }

    public Double getWinningper() {
        return winningper;
    }



    public void setWinamount(Double winamount) {
        this.winamount = winamount;
    }

    public void setWinningnumber(String winningnumber) {
        this.winningnumber = winningnumber;
    }

    public void setWinningper(Double winningper) {
        this.winningper = winningper;
    }


}
