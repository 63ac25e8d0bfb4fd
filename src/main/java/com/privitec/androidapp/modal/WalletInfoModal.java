/*
 * Holds a wallet response as Gson maps it: amounts and bonuses as Doubles, a card count as an
 * Integer, a long under "show_freq", verification and status values and display texts as strings,
 * and a nested NoteModal. Each field only stores the value under its @SerializedName key; nothing
 * here is computed or validated. Boxed fields stay null when their key is missing, while
 * show_freq, a primitive long, falls back to 0.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletInfoModal {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("text1")
    private String text1;
    @SerializedName("text2")
    private  String text2;
    @SerializedName("profilestatus")
    @Expose
    private String profilestatus;
    @SerializedName("accountverification")
    @Expose
    private String accountverification;
    @SerializedName("freecashinfo")
    @Expose
    private String freecashinfo;
    @SerializedName("bankverification")
    @Expose
    private String bankverification;
    /**
     * Amounts use boxed Double. A key absent from the response gives null, and unboxing it, as in
     * getInstantcash() + 10, throws NullPointerException.
     */
    @SerializedName("instantcash")
    @Expose
    private Double instantcash;
    @SerializedName("note")
    @Expose
    private NoteModal note;
    @SerializedName("instantexpiretext")
    @Expose
    private String instantexpiretext;
    @SerializedName("bonusamount")
    @Expose
    private Double bonusamount;
    @SerializedName("amountadded")
    @Expose
    private Double amountadded;
    @SerializedName("kycverification")
    @Expose
    private String kycverification;
    @SerializedName("bonusexpiretext")
    @Expose
    private String bonusexpiretext;
    @SerializedName("unlokedcards")
    @Expose
    private Integer unlokedcards;
    @SerializedName("paytmnumber")
    @Expose
    private String paytmnumber;
    /**
     * The key, field and getter all keep the spelling "availableamonut", so callers use
     * getAvailableamonut.
     */
    @SerializedName("availableamonut")
    @Expose
    private Double availableamonut;
    @SerializedName("availabletoken")
    @Expose
    private Double availabletoken;
    @SerializedName("freecash")
    @Expose
    private Double freecash;
    @SerializedName("height")
    @Expose
    private String height;
    /**
     * The key "c_image" lands in a field named convertImage, so its accessors are getConvertImage
     * and setConvertImage, not names taken from the key.
     */
    @SerializedName("c_image")
    @Expose
    private String convertImage;
    @SerializedName("winningamount")
    @Expose
    private Double winningamount;
    /**
     * c_min_amount and c_max_amount arrive as Doubles while show_c_amount is a String; the
     * accessors keep the underscore names, e.g. getC_min_amount.
     */
    @SerializedName("c_min_amount")
    @Expose
    private Double c_min_amount;
    @SerializedName("show_c_amount")
    @Expose
    private String show_c_amount;
    @SerializedName("c_max_amount")
    @Expose
    private Double c_max_amount;
    /**
     * Primitive long: when "show_freq" is absent Gson leaves the initial 0, so a 0 here cannot be
     * told apart from a missing key.
     */
    @SerializedName("show_freq")
    @Expose
    private long show_freq;

    @SerializedName("gst")
    private String gst;
    @SerializedName("tds")
    private String tds;

    public String getGst() {
        return gst;
    }

    public void setGst(String gst) {
        this.gst = gst;
    }

    public String getTds() {
        return tds;
    }

    public void setTds(String tds) {
        this.tds = tds;
    }

    public Double getC_max_amount() { return c_max_amount;  }

    public void setC_max_amount(Double c_max_amount) {
        this.c_max_amount = c_max_amount;
    }

    public String getShow_c_amount() {
        return show_c_amount;
    }

    public void setShow_c_amount(String show_c_amount) {
        this.show_c_amount = show_c_amount;
    }

    public Double getC_min_amount() { return c_min_amount;    }

    public void setC_min_amount(Double c_min_amount) {
        this.c_min_amount = c_min_amount;
    }

    public Double getWinningamount() { return winningamount;  }

    public void setWinningamount(Double winningamount) {
        this.winningamount = winningamount;
    }

    /**
     * Takes a primitive, so unlike the boxed setters this one cannot store null.
     */
    public void setShow_freq(long show_freq) {
        this.show_freq = show_freq;
    }

    public long getShow_freq() {
        return show_freq;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getAccountverification() {
        return accountverification;
    }

    public void setAccountverification(String accountverification) {
        this.accountverification = accountverification;
    }

    public Double getAmountadded() {
        return amountadded;
    }

    public void setAmountadded(Double amountadded) {
        this.amountadded = amountadded;
    }

    public Double getAvailableamonut() {
        return availableamonut;
    }

    public void setAvailableamonut(Double availableamonut) {
        this.availableamonut = availableamonut;
    }

    public Double getAvailabletoken() {
        return availabletoken;
    }

    public void setAvailabletoken(Double availabletoken) {
        this.availabletoken = availabletoken;
    }

    public String getBankverification() {
        return bankverification;
    }

    public void setBankverification(String bankverification) {
        this.bankverification = bankverification;
    }

    public String getBonusexpiretext() {
        return bonusexpiretext;
    }

    public void setBonusexpiretext(String bonusexpiretext) {
        this.bonusexpiretext = bonusexpiretext;
    }

    public Double getBonusamount() {
        return bonusamount;
    }

    public void setBonusamount(Double bonusamount) {
        this.bonusamount = bonusamount;
    }

    public Double getFreecash() {
        return freecash;
    }

    public void setFreecash(Double freecash) {
        this.freecash = freecash;
    }

    public Double getInstantcash() {
        return instantcash;
    }

    public void setInstantcash(Double instantcash) {
        this.instantcash = instantcash;
    }

    public String getInstantexpiretext() {
        return instantexpiretext;
    }

    public void setInstantexpiretext(String instantexpiretext) {
        this.instantexpiretext = instantexpiretext;
    }

    public String getKycverification() {
        return kycverification;
    }

    public void setKycverification(String kycverification) {
        this.kycverification = kycverification;
    }

    public String getFreecashinfo() {
        return freecashinfo;
    }

    public void setFreecashinfo(String freecashinfo) {
        this.freecashinfo = freecashinfo;
    }

    public String getPaytmnumber() {
        return paytmnumber;
    }

    public void setPaytmnumber(String paytmnumber) {
        this.paytmnumber = paytmnumber;
    }

    public String getProfilestatus() {
        return profilestatus;
    }

    public void setProfilestatus(String profilestatus) {
        this.profilestatus = profilestatus;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getUnlokedcards() {
        return unlokedcards;
    }

    public void setUnlokedcards(Integer unlokedcards) {
        this.unlokedcards = unlokedcards;
    }

    /**
     * Returns the NoteModal Gson built from "note", or null when that key was absent.
     */
    public NoteModal getNote() {
        return note;
    }

    public void setNote(NoteModal note) {
        this.note = note;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }
    public String getText1() {
        return text1;
    }
    public void setText2(String text2) {
        this.text2 = text2;
    }
    public String getText2() {
        return text2;
    }
    public String getConvertImage() {
        return convertImage;
    }

    public void setConvertImage(String convertImage) {
        this.convertImage = convertImage;
    }
}
