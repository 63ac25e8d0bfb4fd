/*
 * Holds a Gson-decoded JSON object that pairs a list of Winningdistribution entries with an
 * available amount, a team count and status text. The values are exposed only through getters and
 * setters.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CreateTemplateModal {
    /**
     * The field starts null and stays null when the JSON lacks winningdistribution, so callers
     * must check it before iterating. The getter hands out the same ArrayList, so edits to it
     * change this object.
     */
    @SerializedName("winningdistribution")
    @Expose
    private ArrayList<Winningdistribution> winningdistribution = null;
    /**
     * availableamount is a boxed Double and is null when the key is absent.
     */
    @SerializedName("availableamount")
    @Expose
    private Double availableamount;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("responsetext")
    @Expose
    private String responsetext;
    @SerializedName("teamcount")
    @Expose
    private Integer teamcount;

    public Double getAvailableamount() {
        return availableamount;
    }

    public String getResponsetext() {
        return responsetext;
    }

    public String getStatus() {
        return status;
    }

    public Integer getTeamcount() {
        return teamcount;
    }

    public ArrayList<Winningdistribution> getWinningdistribution() {
        return winningdistribution;
    }

    public void setAvailableamount(Double availableamount) {
        this.availableamount = availableamount;
    }

    public void setResponsetext(String responsetext) {
        this.responsetext = responsetext;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTeamcount(Integer teamcount) {
        this.teamcount = teamcount;
    }

    public void setWinningdistribution(ArrayList<Winningdistribution> winningdistribution) {
        this.winningdistribution = winningdistribution;
    }

}
