/*
 * Describes one offer as Gson parses it from JSON, with identifiers, display texts, a start and
 * end time kept as strings, a usable count, a priority and amount limits. AllOfferModal holds
 * these in a list and AllModal holds a single one. Besides the mapped fields, each offer carries a
 * selection flag set on the client, so the same object serves as parsed data and as list state.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Alloffer {
    /**
     * The Integer id and the string offerid come from separate keys; neither is derived from the
     * other.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("offertitle")
    @Expose
    private String offertitle;
    @SerializedName("offerinfo")
    @Expose
    private String offerinfo;
    @SerializedName("offerdiscription")
    @Expose
    private String offerdiscription;
    @SerializedName("offercode")
    @Expose
    private String offercode;
    @SerializedName("offertype")
    @Expose
    private String offertype;
    /**
     * Times stay as raw strings with no parsing here, so any comparison against the clock, or
     * between start and end, requires the caller to parse them in the format the server sends.
     */
    @SerializedName("start_time")
    @Expose
    private String start_time;
    @SerializedName("end_time")
    @Expose
    private String end_time;
    /**
     * Boxed, so an absent key yields null; arithmetic on it needs a null check first, since
     * unboxing null throws.
     */
    @SerializedName("usablecount")
    @Expose
    private Integer usablecount;
    @SerializedName("csc")
    @Expose
    private String csc;
    @SerializedName("cec")
    @Expose
    private String cec;
    @SerializedName("subtitle")
    @Expose
    private String subtitle;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Only stored here, and no sorting happens in this class, so any ordering of a list of offers
     * is done by the code holding it.
     */
    @SerializedName("priority")
    @Expose
    private Integer priority;
    /**
     * amount, minamount and maxamount are independent Doubles, and nothing here enforces minamount
     * <= amount <= maxamount. A check on an entered value, for example 150 against a range of 100
     * to 500, must be done by the caller and must handle any of the three being null.
     */
    @SerializedName("amount")
    @Expose
    private Double amount;
    @SerializedName("minamount")
    @Expose
    private Double minamount;
    @SerializedName("maxamount")
    @Expose
    private Double maxamount;
    /**
     * The four numbered subtitles sit beside subtitle; each is an independent string from its own
     * key, and any may be null if the server omits it.
     */
    @SerializedName("subtitle1")
    @Expose
    private String subtitle1;
    @SerializedName("subtitle2")
    @Expose
    private String subtitle2;
    @SerializedName("subtitle3")
    @Expose
    private String subtitle3;
    @SerializedName("subtitle4")
    @Expose
    private String subtitle4;
    @SerializedName("addcashtitle")
    @Expose
    private String addcashtitle;
    @SerializedName("offerid")
    @Expose
    private String offerid;
    /**
     * The key ct is read into claimedtext; code uses the field name, while the server sends the
     * key.
     */
    @SerializedName("ct")
    @Expose
    private String claimedtext;
    private boolean isselected = false;




    public String getAddcashtitle() {
        return addcashtitle;
    }

    public Double getAmount() {
        return amount;
    }

    public String getCec() {
        return cec;
    }

    public String getClaimedtext() {
        return claimedtext;
    }

    public String getCsc() {
        return csc;
    }

    public String getEnd_time() {
        return end_time;
    }

    public Integer getId() {
        return id;
    }

    public Double getMaxamount() {
        return maxamount;
    }

    public Double getMinamount() {
        return minamount;
    }

    public String getOffercode() {
        return offercode;
    }

    public String getOfferdiscription() {
        return offerdiscription;
    }

    public String getOfferid() {
        return offerid;
    }

    public String getOfferinfo() {
        return offerinfo;
    }

    public String getOffertitle() {
        return offertitle;
    }

    public String getOffertype() {
        return offertype;
    }

    public Integer getPriority() {
        return priority;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getStatus() {
        return status;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSubtitle1() {
        return subtitle1;
    }

    public String getSubtitle2() {
        return subtitle2;
    }

    public String getSubtitle3() {
        return subtitle3;
    }

    public String getSubtitle4() {
        return subtitle4;
    }

    public String getTitle() {
        return title;
    }

    public Integer getUsablecount() {
        return usablecount;
    }

    public boolean isIsselected() {
        return isselected;
    }


    public void setAddcashtitle(String addcashtitle) {
        this.addcashtitle = addcashtitle;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setCec(String cec) {
        this.cec = cec;
    }

    public void setClaimedtext(String claimedtext) {
        this.claimedtext = claimedtext;
    }

    public void setCsc(String csc) {
        this.csc = csc;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Setting one offer's flag does not clear it on the others; keeping a single selection across
     * a list is up to the caller.
     */
    public void setIsselected(boolean isselected) {
        this.isselected = isselected;
    }

    public void setMaxamount(Double maxamount) {
        this.maxamount = maxamount;
    }

    public void setMinamount(Double minamount) {
        this.minamount = minamount;
    }

    public void setOffercode(String offercode) {
        this.offercode = offercode;
    }

    public void setOfferdiscription(String offerdiscription) {
        this.offerdiscription = offerdiscription;
    }

    public void setOfferid(String offerid) {
        this.offerid = offerid;
    }

    public void setOfferinfo(String offerinfo) {
        this.offerinfo = offerinfo;
    }

    public void setOffertitle(String offertitle) {
        this.offertitle = offertitle;
    }

    public void setOffertype(String offertype) {
        this.offertype = offertype;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSubtitle1(String subtitle1) {
        this.subtitle1 = subtitle1;
    }

    public void setSubtitle2(String subtitle2) {
        this.subtitle2 = subtitle2;
    }

    public void setSubtitle3(String subtitle3) {
        this.subtitle3 = subtitle3;
    }

    public void setSubtitle4(String subtitle4) {
        this.subtitle4 = subtitle4;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUsablecount(Integer usablecount) {
        this.usablecount = usablecount;
    }
}
