/*
 * Holds the refer-and-earn reply that Gson builds, with each JSON key named in @SerializedName
 * filling the field beneath it. The getters and setters only read and write those fields. Every
 * value except note stays the raw String from the JSON, so the caller must parse or compare
 * amounts, codes and status itself. A key missing from the JSON leaves its field null.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferandearnModal {
    /**
     * Gson parses this nested object into a NoteModal in the same pass; it is null when the reply
     * has no note key.
     */
    @SerializedName("note")
    @Expose
    private NoteModal note;

    /**
     * The JSON uses short keys, so field names and keys differ. Renaming a field is harmless, but
     * changing an annotation value breaks the mapping for that key.
     */
    @SerializedName("r_c")
    @Expose
    private String referralcode;

    @SerializedName("r_a")
    @Expose
    private String referralamount;

    @SerializedName("s")
    @Expose
    private String status;

    @SerializedName("r_t")
    @Expose
    private String referraltext;

    @SerializedName("l_t")
    @Expose
    private String linktype;

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("p_i")
    @Expose
    private String partnerimage;

    @SerializedName("v_t")
    @Expose
    private String videotext;

    /**
     * The two video links come from separate keys, v_le and v_lh, and are stored independently.
     * Neither falls back to the other when one is missing.
     */
    @SerializedName("v_le")
    @Expose
    private String videolinkenglish;

    @SerializedName("v_lh")
    @Expose
    private String videolinkhindi;

    public NoteModal getNote() {
        return note;
    }

    public void setNote(NoteModal note) {
        this.note = note;
    }

    public String getReferralamount() {
        return referralamount;
    }

    public void setReferralamount(String referralamount) {
        this.referralamount = referralamount;
    }

    public String getReferralcode() {
        return referralcode;
    }

    public void setReferralcode(String referralcode) {
        this.referralcode = referralcode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReferraltext() {
        return referraltext;
    }

    public void setReferraltext(String referraltext) {
        this.referraltext = referraltext;
    }

    public String getLinktype() {
        return linktype;
    }

    public void setLinktype(String linktype) {
        this.linktype = linktype;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPartnerimage() {
        return partnerimage;
    }

    public void setPartnerimage(String partnerimage) {
        this.partnerimage = partnerimage;
    }

    public String getVideotext() {
        return videotext;
    }

    public void setVideotext(String videotext) {
        this.videotext = videotext;
    }

    public String getVideolinkenglish() {
        return videolinkenglish;
    }

    public void setVideolinkenglish(String videolinkenglish) {
        this.videolinkenglish = videolinkenglish;
    }

    public String getVideolinkhindi() {
        return videolinkhindi;
    }

    public void setVideolinkhindi(String videolinkhindi) {
        this.videolinkhindi = videolinkhindi;
    }
}
