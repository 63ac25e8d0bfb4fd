/*
 * Holds one offer record decoded by Gson. The offerdetial key is decoded into a nested Offerdetial
 * object in the same parse, and the remaining scalar fields are exposed through plain getters and
 * setters.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponsAllOfferModal {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("uniqueid")
    @Expose
    private String uniqueid;
    @SerializedName("offerdetial")
    @Expose
    private Offerdetial offerdetial;
    /**
     * offerid is typed String, so Gson reads a numeric JSON value in as text, and callers must
     * parse it before using it as a number.
     */
    @SerializedName("offerid")
    @Expose
    private String offerid;
    /**
     * start_time and end_time map to camel-case fields; Gson matches only the underscored keys.
     */
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("end_time")
    @Expose
    private String endTime;
    /**
     * isactive and usedstatus are strings rather than booleans, so callers test them by comparing
     * text, and a missing key leaves them null.
     */
    @SerializedName("isactive")
    @Expose
    private String isactive;
    @SerializedName("usedstatus")
    @Expose
    private String usedstatus;

    public String getEndTime() {
        return endTime;
    }

    public Integer getId() {
        return id;
    }

    public String getIsactive() {
        return isactive;
    }

    public Offerdetial getOfferdetial() {
        return offerdetial;
    }

    public String getOfferid() {
        return offerid;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getUniqueid() {
        return uniqueid;
    }

    public String getUsedstatus() {
        return usedstatus;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsactive(String isactive) {
        this.isactive = isactive;
    }

    public void setOfferdetial(Offerdetial offerdetial) {
        this.offerdetial = offerdetial;
    }

    public void setOfferid(String offerid) {
        this.offerid = offerid;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setUniqueid(String uniqueid) {
        this.uniqueid = uniqueid;
    }

    public void setUsedstatus(String usedstatus) {
        this.usedstatus = usedstatus;
    }
}
