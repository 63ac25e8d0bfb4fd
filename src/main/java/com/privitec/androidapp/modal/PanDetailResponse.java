/*
 * Holds one JSON reply as Gson reads it: several status and status-text strings, a rejection
 * reason, a name and numbers, storage and upload locations, and a nested NoteModal under "note".
 * It has a getter and setter per field and no logic. Each status is therefore an unparsed string,
 * and nothing here keeps the status fields consistent with one another.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PanDetailResponse {
    /**
     * key, secret and Uploadurl are read from keys param1, param2 and param3, so their Java names
     * say nothing about the JSON; renaming a field leaves parsing unchanged, but reading another
     * key needs the annotation edited.
     */
    @SerializedName("param1")
    @Expose
    private String key;
    /**
     * Filled from "param3"; its capitalized field name has no effect on parsing because the
     * annotation sets the key.
     */
    @SerializedName("param3")
    @Expose
    private String Uploadurl;
    /**
     * Filled from "param2"; like every field here, it is a plain string with no checks on read or
     * write.
     */
    @SerializedName("param2")
    @Expose
    private String secret;
    @SerializedName("paytmnumber")
    @Expose
    private String paytmnumber;
    @SerializedName("paytmverificationstatus")
    @Expose
    private String paytmverificationstatus;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("kyctype")
    @Expose
    private String kyctype;
    @SerializedName("verificationstatus")
    @Expose
    private String verificationstatus;
    @SerializedName("rejectedstatus")
    @Expose
    private String rejectedstatus;
    @SerializedName("imagestatus")
    @Expose
    private String imagestatus;
    /**
     * status, statustext, verificationstatus, kycstatustext and the other status fields are
     * separate strings from separate keys, each left null if its key is missing.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("rejectedreason")
    @Expose
    private String rejectedreason;
    @SerializedName("pannumber")
    @Expose
    private String pannumber;
    @SerializedName("deletedstatus")
    @Expose
    private String deletedstatus;
    @SerializedName("kycstatustext")
    @Expose
    private String kycstatustext;
    @SerializedName("statustext")
    @Expose
    private String statustext;
    @SerializedName("storageurl")
    @Expose
    private String storageurl;
    /**
     * Gson builds a NoteModal from the nested "note" JSON object and leaves this field null when
     * the key is absent or holds JSON null.
     */
    @SerializedName("note")
    @Expose
    private NoteModal note;

    public String getDeletedstatus() {
        return deletedstatus;
    }

    public String getImagestatus() {
        return imagestatus;
    }

    public String getKey() {
        return key;
    }

    public String getKycstatustext() {
        return kycstatustext;
    }

    public String getKyctype() {
        return kyctype;
    }

    public String getName() {
        return name;
    }

    /**
     * May return null when the reply has no "note" object, so check before calling its getters.
     */
    public NoteModal getNote() {
        return note;
    }

    public String getPannumber() {
        return pannumber;
    }

    public String getPaytmnumber() {
        return paytmnumber;
    }

    public String getPaytmverificationstatus() {
        return paytmverificationstatus;
    }

    public String getRejectedreason() {
        return rejectedreason;
    }

    public String getRejectedstatus() {
        return rejectedstatus;
    }

    public String getSecret() {
        return secret;
    }

    public String getStatus() {
        return status;
    }

    public String getStatustext() {
        return statustext;
    }

    public String getStorageurl() {
        return storageurl;
    }

    public String getUploadurl() {
        return Uploadurl;
    }

    public String getVerificationstatus() {
        return verificationstatus;
    }

    public void setDeletedstatus(String deletedstatus) {
        this.deletedstatus = deletedstatus;
    }

    public void setImagestatus(String imagestatus) {
        this.imagestatus = imagestatus;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setKycstatustext(String kycstatustext) {
        this.kycstatustext = kycstatustext;
    }

    public void setKyctype(String kyctype) {
        this.kyctype = kyctype;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(NoteModal note) {
        this.note = note;
    }

    public void setPannumber(String pannumber) {
        this.pannumber = pannumber;
    }

    public void setPaytmnumber(String paytmnumber) {
        this.paytmnumber = paytmnumber;
    }

    public void setPaytmverificationstatus(String paytmverificationstatus) {
        this.paytmverificationstatus = paytmverificationstatus;
    }

    public void setRejectedreason(String rejectedreason) {
        this.rejectedreason = rejectedreason;
    }

    public void setRejectedstatus(String rejectedstatus) {
        this.rejectedstatus = rejectedstatus;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatustext(String statustext) {
        this.statustext = statustext;
    }

    public void setStorageurl(String storageurl) {
        this.storageurl = storageurl;
    }

    /**
     * Assigns the capitalized field without this, which works because the lowercase parameter
     * uploadurl is a distinct name.
     */
    public void setUploadurl(String uploadurl) {
        Uploadurl = uploadurl;
    }

    public void setVerificationstatus(String verificationstatus) {
        this.verificationstatus = verificationstatus;
    }


}
