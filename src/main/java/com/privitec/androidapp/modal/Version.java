/*
 * Holds ten string values, each read by Gson from the JSON key of the same name and exposed
 * through a plain getter and setter pair. No field is parsed or checked, and a key missing from
 * the response leaves its field null.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Version {

    /**
     * Values stay text. If they hold numbers, comparing them as strings puts "10" before "9", so
     * numeric ordering needs parsing first.
     */
    @SerializedName("bsv")
    @Expose
    private String bsv;
    @SerializedName("hgv")
    @Expose
    private String hgv;
    @SerializedName("fsv")
    @Expose
    private String fsv;
    @SerializedName("piv")
    @Expose
    private String piv;
    @SerializedName("rsv")
    @Expose
    private String rsv;
    @SerializedName("giv")
    @Expose
    private String giv;
    @SerializedName("hpv")
    @Expose
    private String hpv;
    @SerializedName("siv")
    @Expose
    private String siv;
    @SerializedName("hsv")
    @Expose
    private String hsv;
    @SerializedName("eiv")
    @Expose
    private String eiv;

    public String getBsv() {
        return bsv;
    }

    public void setBsv(String bsv) {
        this.bsv = bsv;
    }

    public String getHgv() {
        return hgv;
    }

    public void setHgv(String hgv) {
        this.hgv = hgv;
    }

    public String getFsv() {
        return fsv;
    }

    public void setFsv(String fsv) {
        this.fsv = fsv;
    }

    public String getPiv() {
        return piv;
    }

    public void setPiv(String piv) {
        this.piv = piv;
    }

    public String getRsv() {
        return rsv;
    }

    public void setRsv(String rsv) {
        this.rsv = rsv;
    }

    public String getGiv() {
        return giv;
    }

    public void setGiv(String giv) {
        this.giv = giv;
    }

    public String getHpv() {
        return hpv;
    }

    public void setHpv(String hpv) {
        this.hpv = hpv;
    }

    public String getSiv() {
        return siv;
    }

    public void setSiv(String siv) {
        this.siv = siv;
    }

    public String getHsv() {
        return hsv;
    }

    public void setHsv(String hsv) {
        this.hsv = hsv;
    }
    public String getEiv() {
        return eiv;
    }

    public void setEiv(String eiv) {
        this.eiv = eiv;
    }

}
