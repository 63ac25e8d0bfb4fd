/*
 * Carries ten payment values as Strings, from amount and contact details to transaction id,
 * merchant key and id, and hash, each mapped to its JSON key by @SerializedName. Every field has
 * @Expose, so the same fields are filled whether or not the Gson instance excludes unexposed
 * fields. A key missing from the JSON leaves its field null.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayuHashResponse {
    @Expose
    @SerializedName("amount")
    private String amount;

    @Expose
    @SerializedName("phoneno")
    private String phoneno;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("prodname")
    private String prodname;

    /**
     * Held as plain text with no format check. The class never generates or validates it, so its
     * uniqueness depends on whatever sets it.
     */
    @Expose
    @SerializedName("txnid")
    private String txnid;

    @Expose
    @SerializedName("merchantkey")
    private String merchantkey;

    @Expose
    @SerializedName("merchantid")
    private String merchantid;

    /**
     * Stored exactly as received. Nothing here computes it from the other fields or verifies it
     * against them.
     */
    @Expose
    @SerializedName("hash")
    private String hash;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPhoneno() {
        return phoneno;
    }

    public void setPhoneno(String phoneno) {
        this.phoneno = phoneno;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProdname() {
        return prodname;
    }

    public void setProdname(String prodname) {
        this.prodname = prodname;
    }

    public String getTxnid() {
        return txnid;
    }

    public void setTxnid(String txnid) {
        this.txnid = txnid;
    }

    public String getMerchantkey() {
        return merchantkey;
    }

    public void setMerchantkey(String merchantkey) {
        this.merchantkey = merchantkey;
    }

    public String getMerchantid() {
        return merchantid;
    }

    public void setMerchantid(String merchantid) {
        this.merchantid = merchantid;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }
}
