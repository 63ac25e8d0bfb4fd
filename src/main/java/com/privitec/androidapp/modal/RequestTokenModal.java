/*
 * Request body pairing a device id with an int version for a token request.
 */
package com.privitec.androidapp.modal;

public class RequestTokenModal {
    public String deviceid;
    public int version;

    public RequestTokenModal(String deviceid,int version) {
        this.deviceid = deviceid;
        this.version = version;
    }
}
