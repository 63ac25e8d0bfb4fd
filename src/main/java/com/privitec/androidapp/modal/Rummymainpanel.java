/*
 * Models one top-level rummy panel from a Gson-parsed reply. It holds naming and title strings,
 * table settings such as type, capacity, point value and currency type, default selections, and a
 * nested list of Subpanel objects. Gson parses the nested list in the same pass, building each
 * Subpanel from an element of the subpanels array. All scalar values stay Strings, including
 * playercapacity and pointvalue, so callers must parse any numbers themselves.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Rummymainpanel {
    @SerializedName("currencytype")
    @Expose
    private String currencytype;
    @SerializedName("panelname")
    @Expose
    private String panelname;
    /**
     * This is explicitly null, as the default would be. A reply without subpanels gives null
     * rather than an empty list, so code must guard before calling size or iterating.
     */
    @SerializedName("subpanels")
    @Expose
    private List<Subpanel> subpanels = null;
    @SerializedName("playercapacity")
    @Expose
    private String playercapacity;
    @SerializedName("tabletype")
    @Expose
    private String tabletype;
    /**
     * menutableid is read from its own key and is not checked against defaultid.
     */
    @SerializedName("menutableid")
    @Expose
    private String menutableid;
    @SerializedName("pointvalue")
    @Expose
    private String pointvalue;
    /**
     * defaultid and defaulttab are independent strings from separate keys. This class does not
     * check that either one matches an entry in subpanels.
     */
    @SerializedName("defaultid")
    @Expose
    private String defaultid;
    @SerializedName("title1")
    @Expose
    private String title1;
    @SerializedName("title2")
    @Expose
    private String title2;
    @SerializedName("defaulttab")
    @Expose
    private String defaulttab;

    public String getCurrencytype() {
        return currencytype;
    }

    public void setCurrencytype(String currencytype) {
        this.currencytype = currencytype;
    }

    public String getPanelname() {
        return panelname;
    }

    public void setPanelname(String panelname) {
        this.panelname = panelname;
    }

    public List<Subpanel> getSubpanels() {
        return subpanels;
    }

    public void setSubpanels(List<Subpanel> subpanels) {
        this.subpanels = subpanels;
    }

    public String getPlayercapacity() {
        return playercapacity;
    }

    public void setPlayercapacity(String playercapacity) {
        this.playercapacity = playercapacity;
    }

    public String getTabletype() {
        return tabletype;
    }

    public void setTabletype(String tabletype) {
        this.tabletype = tabletype;
    }

    public String getMenutableid() {
        return menutableid;
    }

    public void setMenutableid(String menutableid) {
        this.menutableid = menutableid;
    }

    public String getPointvalue() {
        return pointvalue;
    }

    public void setPointvalue(String pointvalue) {
        this.pointvalue = pointvalue;
    }

    public String getDefaultid() {
        return defaultid;
    }

    public void setDefaultid(String defaultid) {
        this.defaultid = defaultid;
    }

    public String getTitle1() {
        return title1;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public String getDefaulttab() {
        return defaulttab;
    }

    public void setDefaulttab(String defaulttab) {
        this.defaulttab = defaulttab;
    }

}
