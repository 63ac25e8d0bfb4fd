/*
 * Holds one withdrawal request row as read by Gson, with every value kept as a string. Several
 * fields have names that differ from their JSON keys, so searching the code for the wire name
 * finds the annotation, not the getter. Like the wallet transaction class, it has only a tag
 * constructor, which Gson bypasses when building from JSON. Parsed rows therefore do not get their
 * type from the tag.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WithdrawlRequestModal {

    @SerializedName("transactionid")
    @Expose
    private String transactionid;
    @SerializedName("requeststatus")
    @Expose
    private String requeststatus;
    /**
     * "withdrawabletype" lands in requesttype, "requestedtime" in requestdate and
     * "requestprocessedtime" in processeddate.
     */
    @SerializedName("withdrawabletype")
    @Expose
    private String requesttype;
    @SerializedName("requestedtime")
    @Expose
    private String requestdate;
    @SerializedName("requestprocessedtime")
    @Expose
    private String processeddate;
    @SerializedName("withdrawamount")
    @Expose
    private String withdrawamount;
    /**
     * "tds" is read into tdsamount and "paidamount" into processedamount. Both stay strings and
     * need parsing before any arithmetic.
     */
    @SerializedName("tds")
    @Expose
    private String tdsamount;
    @SerializedName("paidamount")
    @Expose
    private String processedamount;
    @SerializedName("paidstatus")
    @Expose
    private String paidstatus;
    /**
     * Each of the six p-fields maps one to one onto the key of the same name and is returned
     * unchanged.
     */
    @SerializedName("p1v")
    @Expose
    private String p1v;
    @SerializedName("p1k")
    @Expose
    private String p1k;
    @SerializedName("p2v")
    @Expose
    private String p2v;
    @SerializedName("p2k")
    @Expose
    private String p2k;
    @SerializedName("p3v")
    @Expose
    private String p3v;
    @SerializedName("p3k")
    @Expose
    private String p3k;
    /**
     * cancelreason, amount and status use their own names as keys, and each is null when the
     * response omits it.
     */
    @SerializedName("cancelreason")
    @Expose
    private String cancelreason;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("status")
    @Expose
    private String status;
    public String type;

    /**
     * Sets only type. Every serialized field starts null and must be filled through the setters.
     */
    public WithdrawlRequestModal(String tag){
        this.type=tag;
    }

    public String getTransactionid() {
        return transactionid;
    }

    public String getPaidstatus() {
        return paidstatus;
    }

    public String getP1k() {
        return p1k;
    }

    public String getP1v() {
        return p1v;
    }

    public String getP2k() {
        return p2k;
    }

    public String getP2v() {
        return p2v;
    }

    public String getP3k() {
        return p3k;
    }

    public String getP3v() {
        return p3v;
    }

    public String getProcessedamount() {
        return processedamount;
    }

    public String getProcesseddate() {
        return processeddate;
    }

    public String getRequestdate() {
        return requestdate;
    }

    public String getTdsamount() {
        return tdsamount;
    }

    public String getRequesttype() {
        return requesttype;
    }

    public String getWithdrawamount() {
        return withdrawamount;
    }

    public String getRequeststatus() {
        return requeststatus;
    }

    public String getAmount() {
        return amount;
    }

    public String getCancelreason() {
        return cancelreason;
    }

    public String getStatus() {
        return status;
    }

    public void setTransactionid(String transactionid) {
        this.transactionid = transactionid;
    }

    public void setPaidstatus(String paidstatus) {
        this.paidstatus = paidstatus;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setP1k(String p1k) {
        this.p1k = p1k;
    }

    public void setP1v(String p1v) {
        this.p1v = p1v;
    }

    public void setP2k(String p2k) {
        this.p2k = p2k;
    }

    public void setP2v(String p2v) {
        this.p2v = p2v;
    }

    public void setP3k(String p3k) {
        this.p3k = p3k;
    }

    public void setP3v(String p3v) {
        this.p3v = p3v;
    }

    public void setProcessedamount(String processedamount) {
        this.processedamount = processedamount;
    }

    public void setProcesseddate(String processeddate) {
        this.processeddate = processeddate;
    }

    public void setRequestdate(String requestdate) {
        this.requestdate = requestdate;
    }

    public void setTdsamount(String tdsamount) {
        this.tdsamount = tdsamount;
    }

    public void setRequesttype(String requesttype) {
        this.requesttype = requesttype;
    }

    public void setWithdrawamount(String withdrawamount) {
        this.withdrawamount = withdrawamount;
    }

    public void setRequeststatus(String requeststatus) {
        this.requeststatus = requeststatus;
    }

    public void setCancelreason(String cancelreason) {
        this.cancelreason = cancelreason;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
