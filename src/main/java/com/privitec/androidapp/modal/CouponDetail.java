/*
 * Holds one coupon-related JSON object decoded by Gson, with each field filled from the key in its
 * @SerializedName. The values are exposed through plain getters and setters, with no validation.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponDetail {
    /**
     * amount, usablecount and scratchcards are Integer, so a fractional JSON number such as 10.5
     * makes Gson fail with JsonSyntaxException instead of rounding. A missing key leaves the field
     * null.
     */
    @SerializedName("amount")
    @Expose
    private Integer amount;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("responsetext")
    @Expose
    private String responsetext;
    @SerializedName("couponcode")
    @Expose
    private String couponcode;
    /**
     * status, coupontype and accesstype are free strings with no allowed values enforced here, so
     * callers comparing them must match the exact text and case they receive.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("coupontype")
    @Expose
    private String coupontype;
    @SerializedName("usablecount")
    @Expose
    private Integer usablecount;

    @SerializedName("scratchcards")
    @Expose
    private Integer scratchcards;
    @SerializedName("accesstype")
    @Expose
    private String accesstype;
    /**
     * updatedat and createdat use keys without underscores, unlike created_at and updated_at in
     * Convertamount, so each class must keep its own key spelling.
     */
    @SerializedName("updatedat")
    @Expose
    private String updatedat;
    @SerializedName("createdat")
    @Expose
    private String createdat;

    public String getAccesstype() {
        return accesstype;
    }

    public Integer getAmount() {
        return amount;
    }

    public String getCouponcode() {
        return couponcode;
    }

    public String getCoupontype() {
        return coupontype;
    }

    public String getCreatedat() {
        return createdat;
    }

    public Integer getId() {
        return id;
    }

    public String getResponsetext() {
        return responsetext;
    }

    public Integer getScratchcards() {
        return scratchcards;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdatedat() {
        return updatedat;
    }

    public Integer getUsablecount() {
        return usablecount;
    }

    public void setAccesstype(String accesstype) {
        this.accesstype = accesstype;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setCouponcode(String couponcode) {
        this.couponcode = couponcode;
    }

    public void setCoupontype(String coupontype) {
        this.coupontype = coupontype;
    }

    public void setCreatedat(String createdat) {
        this.createdat = createdat;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setResponsetext(String responsetext) {
        this.responsetext = responsetext;
    }

    public void setScratchcards(Integer scratchcards) {
        this.scratchcards = scratchcards;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdatedat(String updatedat) {
        this.updatedat = updatedat;
    }

    public void setUsablecount(Integer usablecount) {
        this.usablecount = usablecount;
    }
}
