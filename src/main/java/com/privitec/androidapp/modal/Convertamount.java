/*
 * Carries the fields of one JSON object decoded with Gson: each private field is filled from the
 * key named in its @SerializedName. Callers read the values through the getters and can overwrite
 * them through the setters. Nothing here checks, converts or relates one value to another. Many
 * values are boxed Integer or Double, so a key missing from the JSON leaves the field null, and
 * passing such a getter result to a primitive int or double throws NullPointerException. The
 * nested c_rate array and note object are decoded into CRate and NoteModal by the same Gson call.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Convertamount {
    /**
     * The getter and setter hand over the same List reference, so changes made to the list
     * returned by getcRate are seen by this object. An absent or JSON null c_rate leaves the field
     * null rather than an empty list.
     */
    @SerializedName("c_rate")
    @Expose
    private List<CRate> cRate;
    @SerializedName("availabletoken")
    @Expose
    private Integer availabletoken;
    @SerializedName("allowconvert")
    @Expose
    private String allowconvert;
    @SerializedName("note")
    @Expose
    private NoteModal note;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("uniqueid")
    @Expose
    private String uniqueid;
    /**
     * The max and min bounds are kept exactly as the JSON gives them; nothing here enforces that
     * min_amount is not above max_amount, or that any other amount lies between them.
     */
    @SerializedName("max_amount")
    @Expose
    private Double maxAmount;
    @SerializedName("min_amount")
    @Expose
    private Double minAmount;
    @SerializedName("amountadded")
    @Expose
    private Double amountadded;
    @SerializedName("totalamount")
    @Expose
    private Double totalamount;
    @SerializedName("winningamount")
    @Expose
    private Double winningamount;
    @SerializedName("freecash")
    @Expose
    private Double freecash;
    @SerializedName("instantcash")
    @Expose
    private Double instantcash;
    @SerializedName("withdrwalamount")
    @Expose
    private Double withdrwalamount;
    @SerializedName("pendingwithdrawlamount")
    @Expose
    private Double pendingwithdrawlamount;
    @SerializedName("bonusamount")
    @Expose
    private Double bonusamount;
    @SerializedName("contestadminamount")
    @Expose
    private Double contestadminamount;
    @SerializedName("availableamount")
    @Expose
    private Double availableamount;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("text1")
    private String text1;
    @SerializedName("text2")
    private String text2;
    /**
     * The timestamps stay raw strings; any parsing into dates is left to the caller.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    public String getAllowconvert() {
        return allowconvert;
    }

    public Double getAmountadded() {
        return amountadded;
    }

    public Double getAvailableamount() {
        return availableamount;
    }

    public Integer getAvailabletoken() {
        return availabletoken;
    }

    public Double getBonusamount() {
        return bonusamount;
    }

    public Double getContestadminamount() {
        return contestadminamount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Double getFreecash() {
        return freecash;
    }

    public Integer getId() {
        return id;
    }

    public Double getInstantcash() {
        return instantcash;
    }

    public Double getMaxAmount() {
        return maxAmount;
    }

    public Double getMinAmount() {
        return minAmount;
    }

    public NoteModal getNote() {
        return note;
    }

    public Double getPendingwithdrawlamount() {
        return pendingwithdrawlamount;
    }

    public String getStatus() {
        return status;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    public Double getTotalamount() {
        return totalamount;
    }

    public String getUniqueid() {
        return uniqueid;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public Double getWinningamount() {
        return winningamount;
    }

    public Double getWithdrwalamount() {
        return withdrwalamount;
    }

    /**
     * The getter is named getcRate, with a lowercase c, to match the field cRate, and setcRate
     * follows the same form.
     */
    public List<CRate> getcRate() {
        return cRate;
    }

    public void setAllowconvert(String allowconvert) {
        this.allowconvert = allowconvert;
    }

    public void setAmountadded(Double amountadded) {
        this.amountadded = amountadded;
    }

    public void setAvailableamount(Double availableamount) {
        this.availableamount = availableamount;
    }

    public void setAvailabletoken(Integer availabletoken) {
        this.availabletoken = availabletoken;
    }

    public void setBonusamount(Double bonusamount) {
        this.bonusamount = bonusamount;
    }

    public void setContestadminamount(Double contestadminamount) {
        this.contestadminamount = contestadminamount;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setFreecash(Double freecash) {
        this.freecash = freecash;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInstantcash(Double instantcash) {
        this.instantcash = instantcash;
    }

    public void setMaxAmount(Double maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMinAmount(Double minAmount) {
        this.minAmount = minAmount;
    }

    public void setNote(NoteModal note) {
        this.note = note;
    }

    public void setPendingwithdrawlamount(Double pendingwithdrawlamount) {
        this.pendingwithdrawlamount = pendingwithdrawlamount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public void setTotalamount(Double totalamount) {
        this.totalamount = totalamount;
    }

    public void setUniqueid(String uniqueid) {
        this.uniqueid = uniqueid;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setWinningamount(Double winningamount) {
        this.winningamount = winningamount;
    }

    public void setWithdrwalamount(Double withdrwalamount) {
        this.withdrwalamount = withdrwalamount;
    }

    public void setcRate(List<CRate> cRate) {
        this.cRate = cRate;
    }

}
