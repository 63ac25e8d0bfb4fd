/*
 * Holds the order and payment values exchanged as JSON: order amount and id, a transaction token,
 * a unique id, customer contact fields, a notify URL, status and error text, each a String that
 * Gson fills from or writes to the key named in its @SerializedName. Only status, orderamount,
 * orderid, txnToken and uniqueid carry @Expose. Under a Gson built with
 * excludeFieldsWithoutExposeAnnotation, the other nine fields are skipped in both directions and
 * stay null. A default Gson maps all fourteen fields alike. The class keeps no other state and
 * needs no order of calls.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaytmCheckSumModal {

    @SerializedName("errortype")
    private String errortype;

    @Expose
    @SerializedName("status")
    private String status;

    /**
     * The amount stays a String, so it passes through exactly as written. A JSON number under this
     * key is read as its text, and callers must parse it before any arithmetic.
     */
    @Expose
    @SerializedName("orderamount")
    private String orderamount;

    @Expose
    @SerializedName("orderid")
    private String orderid;

    @Expose
    @SerializedName("txnToken")
    private String txnToken;

    @Expose
    @SerializedName("uniqueid")
    private String uniqueid;

    @SerializedName("paytmuri")
    private String paytmuri;

    @SerializedName("name")
    private String name;

    @SerializedName("token")
    private String token;

    @SerializedName("email")
    private String email;

    @SerializedName("notifyurl")
    private String notifyurl;

    @SerializedName("phoneno")
    private String phoneno;

    @SerializedName("response")
    private String response;

    @SerializedName("paymentgateway")
    private String paymentgateway;

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public String getErrortype() {
        return errortype;
    }

    public void setErrortype(String errortype) {
        this.errortype = errortype;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUniqueid() {
        return uniqueid;
    }

    public void setUniqueid(String uniqueid) {
        this.uniqueid = uniqueid;
    }

    public String getPaymentgateway() {
        return paymentgateway;
    }

    public void setPaymentgateway(String paymentgateway) {
        this.paymentgateway = paymentgateway;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNotifyurl() {
        return notifyurl;
    }

    public void setNotifyurl(String notifyurl) {
        this.notifyurl = notifyurl;
    }

    public String getPhoneno() {
        return phoneno;
    }

    public void setPhoneno(String phoneno) {
        this.phoneno = phoneno;
    }

    public String getPaytmuri() {
        return paytmuri;
    }

    public void setPaytmuri(String paytmuri) {
        this.paytmuri = paytmuri;
    }

    public String getOrderamount() {
        return orderamount;
    }

    public void setOrderamount(String orderamount) {
        this.orderamount = orderamount;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getTxnToken() {
        return txnToken;
    }

    public void setTxnToken(String txnToken) {
        this.txnToken = txnToken;
    }
}
