/*
 * Holds one wallet transaction row as Gson reads it from JSON. Each serialized key lands in a
 * private field of the same name, and the getters and setters pass values straight through.
 * Amounts, dates and status stay as strings, so callers parse or format them themselves. Beside
 * the serialized fields sits a public type field, which is written either by Gson or by the tag
 * constructor.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletTransactionModal {

    @SerializedName("transactionid")
    @Expose
    private String transactionid;
    @SerializedName("transactiontype")
    @Expose
    private String transactiontype;
    @SerializedName("transactiondate")
    @Expose
    private String transactiondate;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("amounttype")
    @Expose
    private String amounttype;
    @SerializedName("currencytype")
    @Expose
    private String currencytype;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("takenfrom")
    @Expose
    private String takenfrom;
    @SerializedName("transferredto")
    @Expose
    private String transferredto;
    @SerializedName("matchname")
    @Expose
    private String matchname;
    @SerializedName("contestname")
    @Expose
    private String contestname;
    /**
     * Gson builds note as a nested NoteModal object. It stays null when the key is absent or null
     * in the JSON.
     */
    @SerializedName("note")
    @Expose
    private NoteModal note;
    /**
     * Gson fills it from the server's "type" ("show" for a transaction row); rows made here hold
     * the tag given to the constructor.
     */
    public String type;

    /**
     * Gson bypasses this constructor, so objects it builds take their type from the JSON.
     */
    public WalletTransactionModal(String tag){
        this.type = tag;
    }

    public String getTransactionid() {
        return transactionid;
    }

    public String getTransactiontype() {
        return transactiontype;
    }

    public String getTransactiondate() {
        return transactiondate;
    }

    public String getAmount() {
        return amount;
    }

    public String getAmounttype() {
        return amounttype;
    }

    public String getCurrencytype() {
        return currencytype;
    }

    public String getStatus() {
        return status;
    }

    public String getTakenfrom() {
        return takenfrom;
    }

    public String getTransferredto() {
        return transferredto;
    }

    public String getMatchname() {
        return matchname;
    }

    public String getContestname() {
        return contestname;
    }

    /**
     * Returns the nested object itself, not a copy, so changes made through it show in this row.
     */
    public NoteModal getNote() {
        return note;
    }

    public void setTransactionid(String transactionid) {
        this.transactionid = transactionid;
    }

    public void setTransactiontype(String transactiontype) {
        this.transactiontype = transactiontype;
    }

    public void setTransactiondate(String transactiondate) {
        this.transactiondate = transactiondate;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmounttype(String amounttype) {
        this.amounttype = amounttype;
    }

    public void setCurrencytype(String currencytype) {
        this.currencytype = currencytype;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTakenfrom(String takenfrom) {
        this.takenfrom = takenfrom;
    }

    public void setTransferredto(String transferredto) {
        this.transferredto = transferredto;
    }

    public void setMatchname(String matchname) {
        this.matchname = matchname;
    }

    public void setContestname(String contestname) {
        this.contestname = contestname;
    }

    public void setNote(NoteModal note) {
        this.note = note;
    }


}
