/*
 * Holds one maintainurl string behind a getter and setter, with no other state.
 */
package com.privitec.androidapp.modal;

public class MaintainanceModel {
    private String maintainurl;

    public String getMaintainurl() {
        return maintainurl;
    }

    public void setMaintainurl(String maintainurl) {
        this.maintainurl = maintainurl;
    }
}
