/*
 * Carries one bank-account record and its review state as Gson parses it: account holder name,
 * account number, bank name, several status and text fields, a rejection reason, a NoteModal,
 * three generic parameters and a storage URL. Every field except note is a plain String, so all
 * status checks compare text. The getters and setters are pass-through accessors with no
 * validation.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankDetailResponse {

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * The account number is a String, so leading zeros sent in a JSON string survive and no
     * numeric conversion happens.
     */
    @SerializedName("accountnumber")
    @Expose
    private String accountnumber;
    @SerializedName("bankname")
    @Expose
    private String bankname;
    /**
     * status, rejectedstatus, verificationstatus, imagestatus and deletedstatus are separate keys,
     * and nothing here derives one from another, so code deciding what to show must read the one
     * it means.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("note")
    @Expose
    private NoteModal note;
    @SerializedName("rejectedstatus")
    @Expose
    private String rejectedstatus;
    @SerializedName("statustext")
    @Expose
    private String statustext;
    @SerializedName("verificationstatus")
    @Expose
    private String verificationstatus;
    @SerializedName("rejectedreason")
    @Expose
    private String rejectedreason;
    @SerializedName("bankstatustext")
    @Expose
    private String bankstatustext;
    /**
     * The generic wire keys param1, param2 and param3 map to key, secret and Uploadurl. Renaming
     * the Java fields is harmless, but the annotation strings must match what the server sends or
     * the fields stay null.
     */
    @SerializedName("param1")
    @Expose
    private String key;
    @SerializedName("param2")
    @Expose
    private String secret;

    @SerializedName("imagestatus")
    @Expose
    private String imagestatus;

    @SerializedName("param3")
    @Expose
    private String Uploadurl;
    /**
     * storageurl comes from its own key, separate from param3, and is not built from it here.
     */
    @SerializedName("storageurl")
    @Expose
    private String storageurl;

    @SerializedName("deletedstatus")
    @Expose
    private String deletedstatus;


    public String getAccountnumber() {
        return accountnumber;
    }

    public String getBankname() {
        return bankname;
    }

    public String getBankstatustext() {
        return bankstatustext;
    }

    public String getDeletedstatus() {
        return deletedstatus;
    }

    public String getImagestatus() {
        return imagestatus;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public NoteModal getNote() {
        return note;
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

    public void setAccountnumber(String accountnumber) {
        this.accountnumber = accountnumber;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public void setBankstatustext(String bankstatustext) {
        this.bankstatustext = bankstatustext;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(NoteModal note) {
        this.note = note;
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
     * Java names are case-sensitive, so the parameter uploadurl and the capitalised field
     * Uploadurl are distinct, and the bare assignment reaches the field without this.
     */
    public void setUploadurl(String uploadurl) {
        Uploadurl = uploadurl;
    }

    public void setVerificationstatus(String verificationstatus) {
        this.verificationstatus = verificationstatus;
    }
}
