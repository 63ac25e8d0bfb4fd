/*
 * Decodes a JSON object with mostly one- and two-letter keys into String fields named after those
 * keys. It also holds ldl, a list of SingleLeaderboardAdapterModal rows, and note, a single
 * NoteModal. Accessors read and replace fields directly, so the list returned by getLdl is the
 * stored one, and edits to it change this object.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SingleLeaderboardModal {
    @SerializedName("t")
    @Expose
    private String t;
    @SerializedName("mc")
    @Expose
    private String mc;
    @SerializedName("d")
    @Expose
    private String d;
    @SerializedName("s")
    @Expose
    private String s;
    @SerializedName("p")
    @Expose
    private String p;
    @SerializedName("r")
    @Expose
    private String r;
    /**
     * Declared as ArrayList, so Gson builds an ArrayList directly, setLdl accepts only an
     * ArrayList, and a missing key leaves the field null.
     */
    @SerializedName("ldl")
    @Expose
    private ArrayList<SingleLeaderboardAdapterModal> ldl;
    /**
     * A single object, so a JSON array under "note" makes decoding of this class fail.
     */
    @SerializedName("note")
    @Expose
    private NoteModal note;
    @SerializedName("sn")
    @Expose
    private String sn;
    @SerializedName("un")
    @Expose
    private String un;

    public String getD() {
        return d;
    }

    public String getMc() {
        return mc;
    }

    public String getS() {
        return s;
    }

    public String getSn() {
        return sn;
    }

    public String getUn() {
        return un;
    }

    public ArrayList<SingleLeaderboardAdapterModal> getLdl() {
        return ldl;
    }

    public NoteModal getNote() {
        return note;
    }

    public String getP() {
        return p;
    }

    public String getR() {
        return r;
    }

    public String getT() {
        return t;
    }

    public void setD(String d) {
        this.d = d;
    }

    public void setLdl(ArrayList<SingleLeaderboardAdapterModal> ldl) {
        this.ldl = ldl;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }

    public void setNote(NoteModal note) {
        this.note = note;
    }

    public void setP(String p) {
        this.p = p;
    }

    public void setR(String r) {
        this.r = r;
    }

    public void setS(String s) {
        this.s = s;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setT(String t) {
        this.t = t;
    }

    public void setUn(String un) {
        this.un = un;
    }
}
