/*
 * Holds one row of a list compared between teams. Field names equal their JSON keys, so an
 * accessor such as getP_n shows the key directly. Fields carry @SerializedName but no @Expose, and
 * every value, points included, is a String.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.SerializedName;

public class CompareTeamsList {
    @SerializedName("p_n")
    private String p_n;
    @SerializedName("p_id")
    private String p_id;
    @SerializedName("p_t")
    private String p_t;
    /**
     * These flag keys match the ones in ComparePlayerList but have no per-side suffix. They are
     * compared as text and never converted to booleans here.
     */
    @SerializedName("is_c")
    private String is_c;
    @SerializedName("is_vc")
    private String is_vc;
    @SerializedName("is_t2c")
    private String is_t2c;
    @SerializedName("is_t2vc")
    private String is_t2vc;
    /**
     * Points arrive as a String, so parse them before sorting or adding; in text order "9" comes
     * after "10".
     */
    @SerializedName("t_points")
    private String t_points;
    @SerializedName("t_type")
    private String t_type;
    @SerializedName("p_team")
    private String p_team;

    public String getIs_c() {
        return is_c;
    }

    public String getIs_t2c() {
        return is_t2c;
    }

    public String getIs_t2vc() {
        return is_t2vc;
    }

    public String getIs_vc() {
        return is_vc;
    }

    public String getP_id() {
        return p_id;
    }

    public String getP_n() {
        return p_n;
    }

    public String getP_t() {
        return p_t;
    }

    public String getP_team() {
        return p_team;
    }

    public String getT_points() {
        return t_points;
    }

    public String getT_type() {
        return t_type;
    }

    public void setIs_c(String is_c) {
        this.is_c = is_c;
    }

    public void setIs_t2c(String is_t2c) {
        this.is_t2c = is_t2c;
    }

    public void setIs_t2vc(String is_t2vc) {
        this.is_t2vc = is_t2vc;
    }

    public void setIs_vc(String is_vc) {
        this.is_vc = is_vc;
    }

    public void setP_id(String p_id) {
        this.p_id = p_id;
    }

    public void setP_n(String p_n) {
        this.p_n = p_n;
    }

    public void setP_t(String p_t) {
        this.p_t = p_t;
    }

    public void setP_team(String p_team) {
        this.p_team = p_team;
    }

    public void setT_points(String t_points) {
        this.t_points = t_points;
    }

    public void setT_type(String t_type) {
        this.t_type = t_type;
    }
}
