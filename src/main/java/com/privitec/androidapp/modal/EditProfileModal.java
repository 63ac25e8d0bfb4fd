package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the getprofile response: the personal details that EditProfileActivity fills in.
 */
public class EditProfileModal {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("dateofbirth")
    @Expose
    private String dateofbirth;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("pincode")
    @Expose
    private String pincode;
    @SerializedName("paytmnumber")
    @Expose
    private String paytmnumber;
    @SerializedName("paytmverificationstatus")
    @Expose
    private String paytmverificationstatus;
    @SerializedName("phoneno")
    @Expose
    private String phoneno;
    @SerializedName("phoneverifed")
    @Expose
    private String phoneverifed;
    @SerializedName("emailid")
    @Expose
    private String emailid;
    @SerializedName("emailverified")
    @Expose
    private String emailverified;

    public String getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getDateofbirth() {
        return dateofbirth;
    }

    public String getState() {
        return state;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public String getPincode() {
        return pincode;
    }

    public String getPaytmnumber() {
        return paytmnumber;
    }

    public String getPaytmverificationstatus() {
        return paytmverificationstatus;
    }

    public String getPhoneno() {
        return phoneno;
    }

    public String getPhoneverifed() {
        return phoneverifed;
    }

    public String getEmailid() {
        return emailid;
    }

    public String getEmailverified() {
        return emailverified;
    }
}
