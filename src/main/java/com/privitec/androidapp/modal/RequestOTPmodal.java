/*
 * Carries the device id and phone number sent with an OTP request.
 */
package com.privitec.androidapp.modal;

public class RequestOTPmodal {
    public  String deviceid, phoneno;

    public RequestOTPmodal(String deviceid, String phoneno) {
        this.deviceid = deviceid;
        this.phoneno = phoneno;
    }
}
