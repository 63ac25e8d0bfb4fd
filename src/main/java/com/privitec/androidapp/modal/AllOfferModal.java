/*
 * Carries the data for an add-cash screen as Gson reads it: a list of Alloffer entries, a list of
 * Scartchcardsdatum entries, deposit limits, cashback and GST figures, display texts and a
 * NoteModal. Each field is filled from the JSON key named in its annotation, and for the short
 * keys the Java name and the wire key differ. Nothing here computes; getters return what was
 * parsed and setters overwrite it, so any amount math belongs to callers.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllOfferModal {

    /**
     * Starts as null, not as an empty list, and stays null when the key is absent, so callers must
     * check before iterating; an empty JSON array gives an empty list instead.
     */
    @SerializedName("alloffers")
    @Expose
    private List<Alloffer> alloffers = null;
    /**
     * Boxed Double, so a missing key leaves null; unboxing it to a primitive double without a
     * check throws a NullPointerException.
     */
    @SerializedName("initialamountdeposit")
    @Expose
    private Double initialamountdeposit;
    /**
     * Follows the same null rule as alloffers: an absent key means null, and [] means an empty
     * list.
     */
    @SerializedName("scartchcardsdata")
    @Expose
    private List<Scartchcardsdatum> scartchcardsdata = null;
    @SerializedName("initalscratchcard")
    @Expose
    private Integer initalscratchcard;
    @SerializedName("offerimageurl")
    @Expose
    private String offerimageurl;
    /**
     * Short wire keys map to longer field names here and below. For example, JSON {"c_per": 5}
     * lands in cashbackpercent as 5.0, so renaming a field is harmless but editing an annotation
     * string breaks the match with the server.
     */
    @SerializedName("d_text")
    @Expose
    private String deposittext;
    @SerializedName("c_per")
    @Expose
    private Double cashbackpercent;
    @SerializedName("t_text")
    @Expose
    private String tocredittext;
    @SerializedName("r_text")
    @Expose
    private String rewardtext;
    @SerializedName("c_text")
    @Expose
    private String cashbacktext;
    /**
     * Kept as text, not a boolean, so callers compare string values rather than testing truth.
     */
    @SerializedName("s_c_a")
    @Expose
    private String showcalculateamountfordeposit;

    /**
     * The limits arrive as strings while the deposit and the percentages are Doubles, so any range
     * check against an entered amount needs the caller to parse these first.
     */
    @SerializedName("maxadd")
    @Expose
    private String maxadd;
    @SerializedName("minadd")
    @Expose
    private String minadd;
    @SerializedName("note")
    @Expose
    private NoteModal note;
    @SerializedName("paymentmodes")
    @Expose
    private String paymentmodes;
    /**
     * Like the other Doubles, this is null when the key is missing; showgst beside it is again a
     * string flag.
     */
    @SerializedName("gst_p")
    @Expose
    private Double gstpercent;
    @SerializedName("g_txt")
    @Expose
    private String gsttxt;
    @SerializedName("showgst")
    @Expose
    private String showgst;

    public List<Alloffer> getAlloffers() {
        return alloffers;
    }

    public Double getCashbackpercent() {
        return cashbackpercent;
    }

    public String getCashbacktext() {
        return cashbacktext;
    }

    public String getDeposittext() {
        return deposittext;
    }

    public Double getGstpercent() {
        return gstpercent;
    }

    public String getGsttxt() {
        return gsttxt;
    }

    public Integer getInitalscratchcard() {
        return initalscratchcard;
    }

    public Double getInitialamountdeposit() {
        return initialamountdeposit;
    }

    public String getMaxadd() {
        return maxadd;
    }

    public String getMinadd() {
        return minadd;
    }

    public NoteModal getNote() {
        return note;
    }

    public String getOfferimageurl() {
        return offerimageurl;
    }

    public String getPaymentmodes() {
        return paymentmodes;
    }

    public String getRewardtext() {
        return rewardtext;
    }

    public List<Scartchcardsdatum> getScartchcardsdata() {
        return scartchcardsdata;
    }

    public String getShowcalculateamountfordeposit() {
        return showcalculateamountfordeposit;
    }

    public String getShowgst() {
        return showgst;
    }

    public String getTocredittext() {
        return tocredittext;
    }

    public void setAlloffers(List<Alloffer> alloffers) {
        this.alloffers = alloffers;
    }

    public void setCashbackpercent(Double cashbackpercent) {
        this.cashbackpercent = cashbackpercent;
    }

    public void setCashbacktext(String cashbacktext) {
        this.cashbacktext = cashbacktext;
    }

    public void setDeposittext(String deposittext) {
        this.deposittext = deposittext;
    }

    public void setGstpercent(Double gstpercent) {
        this.gstpercent = gstpercent;
    }

    public void setGsttxt(String gsttxt) {
        this.gsttxt = gsttxt;
    }

    public void setInitalscratchcard(Integer initalscratchcard) {
        this.initalscratchcard = initalscratchcard;
    }

    public void setInitialamountdeposit(Double initialamountdeposit) {
        this.initialamountdeposit = initialamountdeposit;
    }

    public void setMaxadd(String maxadd) {
        this.maxadd = maxadd;
    }

    public void setMinadd(String minadd) {
        this.minadd = minadd;
    }

    public void setNote(NoteModal note) {
        this.note = note;
    }

    public void setOfferimageurl(String offerimageurl) {
        this.offerimageurl = offerimageurl;
    }

    public void setPaymentmodes(String paymentmodes) {
        this.paymentmodes = paymentmodes;
    }

    public void setRewardtext(String rewardtext) {
        this.rewardtext = rewardtext;
    }

    public void setScartchcardsdata(List<Scartchcardsdatum> scartchcardsdata) {
        this.scartchcardsdata = scartchcardsdata;
    }

    public void setShowcalculateamountfordeposit(String showcalculateamountfordeposit) {
        this.showcalculateamountfordeposit = showcalculateamountfordeposit;
    }

    public void setShowgst(String showgst) {
        this.showgst = showgst;
    }

    public void setTocredittext(String tocredittext) {
        this.tocredittext = tocredittext;
    }
}
