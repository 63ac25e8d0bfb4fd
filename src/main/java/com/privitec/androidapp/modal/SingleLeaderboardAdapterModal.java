/*
 * Holds six String fields bound to the short JSON keys tid, s, mn, p, mt and mid, each field named
 * exactly as its key. It serves as the element type of SingleLeaderboardModal's ldl list. The
 * accessors read and replace fields with no checks, and a missing key leaves its field null.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SingleLeaderboardAdapterModal {
    @SerializedName("tid")
    @Expose
    private String tid;
    @SerializedName("s")
    @Expose
    private String s;
    @SerializedName("mn")
    @Expose
    private String mn;
    @SerializedName("p")
    @Expose
    private String p;
    @SerializedName("mt")
    @Expose
    private String mt;
    @SerializedName("mid")
    @Expose
    private String mid;

    public String getMid() {
        return mid;
    }

    public String getMn() {
        return mn;
    }

    public String getMt() {
        return mt;
    }

    public String getP() {
        return p;
    }

    public String getS() {
        return s;
    }

    public String getTid() {
        return tid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setMn(String mn) {
        this.mn = mn;
    }

    public void setMt(String mt) {
        this.mt = mt;
    }

    public void setP(String p) {
        this.p = p;
    }

    public void setS(String s) {
        this.s = s;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
