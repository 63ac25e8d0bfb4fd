/*
 * Wraps a JSON reply holding a "status" string and a "data" array, which Gson turns into a list of
 * Tabledatum objects.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Mytables {

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Starts null and stays null when "data" is absent, so check it before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<Tabledatum> tabledata = null;

    public String getStatus() {
        return status;
    }

    public List<Tabledatum> getTabledata() {
        return tabledata;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTabledata(List<Tabledatum> tabledata) {
        this.tabledata = tabledata;
    }
}
