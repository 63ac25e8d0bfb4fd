/*
 * Gson model of the profile reply, with one private String for each JSON key named in its
 * SerializedName, read only through getters. Gson sets the fields directly, so any key absent from
 * the reply leaves its field null.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The profile that EditProfileActivity shows (getprofile), fields as it reads them.
 */
public class EditProfileModal {

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("city")
    @Expose
    private String city;

    /**
     * Date of birth stays an unparsed string in whatever form the server sends.
     */
    @SerializedName("dateofbirth")
    @Expose
    private String dateofbirth;

    @SerializedName("emailid")
    @Expose
    private String emailid;

    /**
     * Verification flags stay strings exactly as received and are not turned into booleans.
     */
    @SerializedName("emailverified")
    @Expose
    private String emailverified;

    @SerializedName("gender")
    @Expose
    private String gender;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("paytmnumber")
    @Expose
    private String paytmnumber;

    @SerializedName("paytmverificationstatus")
    @Expose
    private String paytmverificationstatus;

    @SerializedName("phoneno")
    @Expose
    private String phoneno;

    /**
     * The JSON key is spelled "phoneverifed". The field can be renamed, but the annotation value
     * must keep matching the key the server sends.
     */
    @SerializedName("phoneverifed")
    @Expose
    private String phoneverifed;

    @SerializedName("pincode")
    @Expose
    private String pincode;

    @SerializedName("state")
    @Expose
    private String state;

    @SerializedName("status")
    @Expose
    private String status;

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getDateofbirth() {
        return dateofbirth;
    }

    public String getEmailid() {
        return emailid;
    }

    public String getEmailverified() {
        return emailverified;
    }

    public String getGender() {
        return gender;
    }

    public String getName() {
        return name;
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

    public String getPincode() {
        return pincode;
    }

    public String getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }
}
