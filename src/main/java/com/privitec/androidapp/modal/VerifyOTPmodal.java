/*
 * Request holder with public fields and three constructors, each filling a different subset of
 * fields and leaving the rest null.
 */
package com.privitec.androidapp.modal;

public class VerifyOTPmodal {

    public String deviceid;
    public String phoneno;
    public String otp;
    public String type;
    public String name;
    public String payload;
    public String uniqueid;

    /**
     * Sets deviceid, type and uniqueid; phoneno, otp, name and payload stay null.
     */
    public VerifyOTPmodal(String deviceid, String type , String uniqueid){
        this.deviceid=deviceid;
        this.type=type;
        this.uniqueid=uniqueid;
    }

    /**
     * Here type is the last argument, while in the three-string form it is second; otp is set, and
     * name, payload and uniqueid stay null.
     */
    public VerifyOTPmodal(String deviceid, String phoneno, String otp , String type){
        this.deviceid=deviceid;
        this.phoneno=phoneno;
        this.otp=otp;
        this.type= type;
    }

    /**
     * Type is again last; otp and uniqueid stay null.
     */
    public VerifyOTPmodal(String deviceid, String phoneno,String name, String payload , String type){
        this.deviceid=deviceid;
        this.name=name;
        this.payload=payload;
        this.phoneno= phoneno;
        this.type= type;
    }

}
