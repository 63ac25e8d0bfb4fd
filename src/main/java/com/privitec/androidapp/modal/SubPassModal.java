/*
 * Gson builds a tree of these objects: each node has three string values, an optional display
 * string and a child list under "sd" whose elements are parsed by the same rules. The depth
 * follows whatever nesting the JSON has.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubPassModal {
    @SerializedName("n")
    @Expose
    private String n;
    @SerializedName("a")
    @Expose
    private String a;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Gson resolves this self-referencing list type recursively. A node without "sd" keeps null
     * rather than an empty list, so walking the tree must check for null at every level.
     */
    @SerializedName("sd")
    @Expose
    private List<SubPassModal> sd;
    @SerializedName("sn")
    @Expose
    private String sn;

    public String getA() {
        return a;
    }

    public String getId() {
        return id;
    }

    public String getN() {
        return n;
    }

    public List<SubPassModal> getSd() {
        return sd;
    }

    public String getSn() {
        return sn;
    }

    public void setA(String a) {
        this.a = a;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setN(String n) {
        this.n = n;
    }

    public void setSd(List<SubPassModal> sd) {
        this.sd = sd;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
