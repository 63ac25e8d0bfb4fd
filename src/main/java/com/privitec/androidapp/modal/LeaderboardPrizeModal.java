/*
 * Holds one leaderboard prize entry from JSON. Each field name repeats its JSON key exactly (p_i,
 * p_name, p_o, p_rank and pid), and every value is a string.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaderboardPrizeModal
{
    @SerializedName("p_i")
    @Expose
    private String p_i;

    @SerializedName("p_name")
    @Expose
    private String p_name;

    @SerializedName("p_o")
    @Expose
    private String p_o;

    /**
     * The p_rank field is a String, so sorting prizes by it compares text: "10" orders before "2"
     * unless it is parsed to a number first.
     */
    @SerializedName("p_rank")
    @Expose
    private String p_rank;

    @SerializedName("pid")
    @Expose
    private String pid;

    public String getP_i() {
        return p_i;
    }

    public String getP_name() {
        return p_name;
    }

    public String getP_o() {
        return p_o;
    }

    public String getP_rank() {
        return p_rank;
    }

    public String getPid() {
        return pid;
    }

    public void setP_i(String p_i) {
        this.p_i = p_i;
    }

    public void setP_name(String p_name) {
        this.p_name = p_name;
    }

    public void setP_o(String p_o) {
        this.p_o = p_o;
    }

    public void setP_rank(String p_rank) {
        this.p_rank = p_rank;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }
}
