/*
 * Holds one referral entry: four annotated fields filled by Gson from fixed keys, read and
 * replaced by plain accessors, plus a type string set through the constructor.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferalDetailsModal {

    @SerializedName("refereruniqueid")
    @Expose
    private String refereruniqueid;
    @SerializedName("step4amount")
    @Expose
    private Double step4amount;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("useruniqueid")
    @Expose
    private String useruniqueid;

    public String type;

    /**
     * With no no-argument constructor, Gson creates instances without running this one, so only
     * direct calls set type here.
     */
    public ReferalDetailsModal(String type) {
        this.type = type;
    }


    public String getRefereruniqueid() {
        return refereruniqueid;
    }

    public Double getStep4amount() {
        return step4amount;
    }

    public String getUsername() {
        return username;
    }

    public String getUseruniqueid() {
        return useruniqueid;
    }

    public void setRefereruniqueid(String refereruniqueid) {
        this.refereruniqueid = refereruniqueid;
    }

    public void setStep4amount(Double step4amount) {
        this.step4amount = step4amount;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUseruniqueid(String useruniqueid) {
        this.useruniqueid = useruniqueid;
    }
}
