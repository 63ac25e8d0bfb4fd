/*
 * Maps eight JSON keys onto eight String fields of the same names, with getters and setters that
 * only read and assign. Every value, including counts and ids, stays text exactly as received. A
 * missing key leaves its field null. A JSON number is accepted and stored as its text.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Subpanel {
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Capacity is kept as a String, so code that needs a number must parse it and handle null or
     * non-numeric text itself.
     */
    @SerializedName("pcapacity")
    @Expose
    private String pcapacity;
    @SerializedName("defaulttab")
    @Expose
    private String defaulttab;
    @SerializedName("menutableid")
    @Expose
    private String menutableid;
    @SerializedName("subtableid")
    @Expose
    private String subtableid;
    @SerializedName("deals")
    @Expose
    private String deals;
    /**
     * The deal count is stored apart from deals and dealsdetail, and nothing here keeps the three
     * consistent with each other.
     */
    @SerializedName("dealscount")
    @Expose
    private String dealscount;
    @SerializedName("dealsdetail")
    @Expose
    private String dealsdetail;

    public String getDeals() {
        return deals;
    }

    public String getDealscount() {
        return dealscount;
    }

    public String getDealsdetail() {
        return dealsdetail;
    }

    public String getDefaulttab() {
        return defaulttab;
    }

    public String getMenutableid() {
        return menutableid;
    }

    public String getPcapacity() {
        return pcapacity;
    }

    public String getSubtableid() {
        return subtableid;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The setters accept any value including null, and no setter validates or derives one field
     * from another.
     */
    public void setDeals(String deals) {
        this.deals = deals;
    }

    public void setDealscount(String dealscount) {
        this.dealscount = dealscount;
    }

    public void setDealsdetail(String dealsdetail) {
        this.dealsdetail = dealsdetail;
    }

    public void setDefaulttab(String defaulttab) {
        this.defaulttab = defaulttab;
    }

    public void setMenutableid(String menutableid) {
        this.menutableid = menutableid;
    }

    public void setPcapacity(String pcapacity) {
        this.pcapacity = pcapacity;
    }

    public void setSubtableid(String subtableid) {
        this.subtableid = subtableid;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
