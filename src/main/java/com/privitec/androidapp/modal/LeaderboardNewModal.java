/*
 * Holds one compact leaderboard row from JSON, where Gson maps short keys such as s_id, p_i and
 * t_n onto the fields sId, pI and tN. Every value, including rank and pts, is a String, so
 * ordering or arithmetic needs parsing first. An absent key leaves its field null.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaderboardNewModal
{
    @SerializedName("uid")
    @Expose
    private String uid;
    @SerializedName("s_id")
    @Expose
    private String sId;

    @SerializedName("rank")
    @Expose
    private String rank;

    @SerializedName("pts")
    @Expose
    private String pts;

    @SerializedName("p")
    @Expose
    private String p;

    @SerializedName("p_i")
    @Expose
    private String pI;

    @SerializedName("t_n")
    @Expose
    private String tN;

    @SerializedName("m")
    @Expose
    private String m;

    /**
     * The accessor names keep each field's exact case, for example getpI for pI, getsId for sId
     * and gettN for tN, so search for them by those spellings.
     */
    public String getM() {
        return m;
    }

    public String getP() {
        return p;
    }

    public String getPts() {
        return pts;
    }

    public String getRank() {
        return rank;
    }

    public String getUid() {
        return uid;
    }

    public String getpI() {
        return pI;
    }

    public String getsId() {
        return sId;
    }

    public String gettN() {
        return tN;
    }

    public void setM(String m) {
        this.m = m;
    }

    public void setP(String p) {
        this.p = p;
    }

    public void setPts(String pts) {
        this.pts = pts;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setpI(String pI) {
        this.pI = pI;
    }

    public void setsId(String sId) {
        this.sId = sId;
    }

    public void settN(String tN) {
        this.tN = tN;
    }
}
