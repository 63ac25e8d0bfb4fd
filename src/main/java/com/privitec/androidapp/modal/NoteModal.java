/*
 * Holds a small JSON object that Gson nests inside PanDetailResponse under the "note" key; every
 * value is a string with a getter and setter and no logic. Several fields have Java names unlike
 * their keys, so the annotation, not the field name, decides which key fills each one.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NoteModal {
    @SerializedName("a")
    @Expose
    private String a;
    @SerializedName("t")
    @Expose
    private String t;
    @SerializedName("n")
    @Expose
    private String n;
    /**
     * Filled from key "mid"; as with contestid, img_type and imageUrl below, renaming the field
     * does not change which JSON key it reads.
     */
    @SerializedName("mid")
    @Expose
    private String match_id;
    @SerializedName("style")
    @Expose
    private String style;
    @SerializedName("cid")
    @Expose
    private String contestid;
    /**
     * Read from key "cr" and kept as the raw string; nothing here checks it against any set of
     * allowed values.
     */
    @SerializedName("cr")
    @Expose
    private String img_type;
    @SerializedName("iurl")
    @Expose
    private String imageUrl;

    /**
     * The fields ec, tc and sc get no extra handling, and a missing key leaves each null.
     */
    @SerializedName("ec")
    @Expose
    private String ec;

    @SerializedName("tc")
    @Expose
    private String tc;

    @SerializedName("sc")
    @Expose
    private String sc;

    public String getA() {
        return a;
    }

    public String getContestid() {
        return contestid;
    }

    public String getEc() {
        return ec;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImg_type() {
        return img_type;
    }

    public String getMatch_id() {
        return match_id;
    }

    public String getN() {
        return n;
    }

    public String getSc() {
        return sc;
    }

    public String getStyle() {
        return style;
    }

    public String getT() {
        return t;
    }

    public String getTc() {
        return tc;
    }

    public void setA(String a) {
        this.a = a;
    }

    public void setContestid(String contestid) {
        this.contestid = contestid;
    }

    public void setEc(String ec) {
        this.ec = ec;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImg_type(String img_type) {
        this.img_type = img_type;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public void setN(String n) {
        this.n = n;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setT(String t) {
        this.t = t;
    }

    public void setTc(String tc) {
        this.tc = tc;
    }
}
