package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the rummy table list (a_getrummytable18). The tables travel as one JSON text under
 * "rummydata" (keys "mainpanels" and "allsubpanels"), which the app caches in its preferences.
 */
public class RummyMainTables {

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * A JSON string, not a nested object. It must be parsed again to reach mainpanels and
     * allsubpanels.
     */
    @SerializedName("rummydata")
    @Expose
    private String rummydata;

    public String getStatus() {
        return status;
    }

    public String getRummydata() {
        return rummydata;
    }

    @Override
    public String toString() {
        return "RummyMainTables{status=" + status + ", rummydata=" + rummydata + "}";
    }
}
