/*
 * Plain Gson holder for four String values under the JSON keys p_s, p_id, p_d and p_n, with
 * getters and setters and no logic. None of them carries @Expose, so a Gson built to keep only
 * exposed fields leaves all four null.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.SerializedName;

public class PdfList {

    @SerializedName("p_s")
    private String p_s;

    @SerializedName("p_id")
    private String p_id;

    @SerializedName("p_d")
    private String p_d;

    @SerializedName("p_n")
    private String p_n;

    public String getP_s() {
        return p_s;
    }

    public void setP_s(String p_s) {
        this.p_s = p_s;
    }

    public String getP_id() {
        return p_id;
    }

    public void setP_id(String p_id) {
        this.p_id = p_id;
    }

    public String getP_d() {
        return p_d;
    }

    public void setP_d(String p_d) {
        this.p_d = p_d;
    }

    public String getP_n() {
        return p_n;
    }

    public void setP_n(String p_n) {
        this.p_n = p_n;
    }
}
