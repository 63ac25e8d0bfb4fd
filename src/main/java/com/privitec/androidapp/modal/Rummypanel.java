/*
 * Holds one rummy sub-panel: short-keyed values from the JSON plus a list of Datum tournaments.
 * The keys t and s_d fill the fields title and subpanelid.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Rummypanel {

    @SerializedName("t_c")
    @Expose
    private Integer t_c;
    @SerializedName("t_ids")
    @Expose
    private String t_ids;
    @SerializedName("t")
    @Expose
    private String title;
    @SerializedName("d_t")
    @Expose
    private String d_t;
    @SerializedName("s_d")
    @Expose
    private String subpanelid;

    private ArrayList<Datum> subpaneltournaments;

    public Integer getT_c() {
        return t_c;
    }

    public void setT_c(Integer t_c) {
        this.t_c = t_c;
    }

    public String getT_ids() {
        return t_ids;
    }

    public void setT_ids(String t_ids) {
        this.t_ids = t_ids;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getD_t() {
        return d_t;
    }

    public void setD_t(String d_t) {
        this.d_t = d_t;
    }

    public String getSubpanelid() {
        return subpanelid;
    }

    public void setSubpanelid(String subpanelid) {
        this.subpanelid = subpanelid;
    }

    public ArrayList<Datum> getSubpaneltournaments() {
        return subpaneltournaments;
    }

    public void setSubpaneltournaments(ArrayList<Datum> subpaneltournaments) {
        this.subpaneltournaments = subpaneltournaments;
    }
}
