/*
 * Wraps a JSON response that Gson splits into a status string, an ArrayList of Datum under "data"
 * and a list of Rummypanel under "r_panels"; the accessors only hand back those fields.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TournamentList {


    /**
     * The key "r_panels" differs from the field name, so the field can be renamed but the key
     * string must match the server; a missing key leaves the list null, not empty.
     */
    @SerializedName("r_panels")
    @Expose
    private List<Rummypanel> rummypanels;
    @SerializedName("data")
    @Expose
    private ArrayList<Datum> data;
    @SerializedName("status")
    @Expose
    private String status;

    public ArrayList<Datum> getData() {
        return data;
    }

    public List<Rummypanel> getRummypanels() {
        return rummypanels;
    }

    public String getStatus() {
        return status;
    }

    public void setData(ArrayList<Datum> data) {
        this.data = data;
    }

    public void setRummypanels(List<Rummypanel> rummypanels) {
        this.rummypanels = rummypanels;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
