/*
 * Holds a general app-settings response parsed by Gson: a status, a group of plain string
 * settings, three tab strings, a referral code, a Todaysoffer, a list of Image_Profile sliding
 * images and contact strings. Gson sets every field by reflection. Only website has a setter, so
 * callers can read but not replace the other values after parsing.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BackgroundUpdateResponse {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("website")
    private String website;
    @SerializedName("callbackurl")
    private String callbackurl;
    @SerializedName("mid")
    private String mid;
    @SerializedName("tab1")
    private String tab1;
    @SerializedName("tab2")
    private String tab2;
    @SerializedName("tab3")
    private String tab3;
    @SerializedName("channelid")
    private String channelid;
    @SerializedName("industrytypeid")
    private String industrytypeid;
    @SerializedName("paytmstatus")
    private String paytmstatus;
    @SerializedName("paytmfromserver")
    private String paytmfromserver;



    @SerializedName("referalcode")
    @Expose
    private String referalcode;

    @SerializedName("todaysoffer")
    @Expose
    private Todaysoffer todaysoffer;

    /**
     * Declared as ArrayList rather than List, so Gson builds an ArrayList; a missing key leaves
     * null rather than an empty list.
     */
    @SerializedName("slidingimages")
    @Expose
    private ArrayList<Image_Profile> slidingimages;

    @SerializedName("whatsappnumber")
    @Expose
    private String whatsappnumber;

    @SerializedName("facebooklink")
    @Expose
    private String facebooklink;

    @SerializedName("emailverification")
    @Expose
    private String emailverification;

    @SerializedName("supportemail")
    @Expose
    private String supportemail;
    public String getCallbackurl() {
        return callbackurl;
    }

    public String getChannelid() {
        return channelid;
    }

    public String getEmailverification() {
        return emailverification;
    }

    public String getFacebooklink() {
        return facebooklink;
    }

    public String getIndustrytypeid() {
        return industrytypeid;
    }

    public String getMid() {
        return mid;
    }

    public String getPaytmfromserver() {
        return paytmfromserver;
    }

    public String getPaytmstatus() {
        return paytmstatus;
    }

    public String getReferalcode() {
        return referalcode;
    }

    public ArrayList<Image_Profile> getSlidingimages() {
        return slidingimages;
    }

    public String getStatus() {
        return status;
    }

    public String getSupportemail() {
        return supportemail;
    }

    public String getTab1() {
        return tab1;
    }

    public String getTab2() {
        return tab2;
    }

    public String getTab3() {
        return tab3;
    }

    public Todaysoffer getTodaysoffer() {
        return todaysoffer;
    }

    public String getWebsite() {
        return website;
    }

    public String getWhatsappnumber() {
        return whatsappnumber;
    }

    /**
     * The only setter in the class, so website is the one value callers can replace after parsing.
     */
    public void setWebsite(String website) {
        this.website = website;
    }
}
