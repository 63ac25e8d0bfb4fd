/*
 * Holds an app-update response as Gson maps it: a version number, an APK link, http and https
 * update addresses, a list of strings under "updatedata" and a status. A parallel set of four keys
 * prefixed with "test" carries the same kinds of values separately. Each field is filled only from
 * its @SerializedName key and stays null when that key is missing.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateAppModal {
    @SerializedName("newappversion")
    @Expose
    private Integer newappversion;
    @SerializedName("apklink")
    @Expose
    private String apklink;
    @SerializedName("httpupdateurl")
    @Expose
    private String httpupdateurl;
    @SerializedName("httpsupdateurl")
    @Expose
    private String httpsupdateurl;
    @SerializedName("updatedata")
    @Expose
    private List<String> updatedata = null;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("testnewappversion")
    @Expose
    private String testnewappversion;
    @SerializedName("testhttpupdateurl")
    @Expose
    private String testhttpupdateurl;
    @SerializedName("testhttpsupdateurl")
    @Expose
    private String testhttpsupdateurl;
    @SerializedName("testapklink")
    @Expose
    private String testapklink;

    public Integer getNewappversion() {
        return newappversion;
    }

    public void setNewappversion(Integer newappversion) {
        this.newappversion = newappversion;
    }

    public String getApklink() {
        return apklink;
    }

    public void setApklink(String apklink) {
        this.apklink = apklink;
    }

    public String getHttpupdateurl() {
        return httpupdateurl;
    }

    public void setHttpupdateurl(String httpupdateurl) {
        this.httpupdateurl = httpupdateurl;
    }

    public String getHttpsupdateurl() {
        return httpsupdateurl;
    }

    public void setHttpsupdateurl(String httpsupdateurl) {
        this.httpsupdateurl = httpsupdateurl;
    }

    public List<String> getUpdatedata() {
        return updatedata;
    }

    public void setUpdatedata(List<String> updatedata) {
        this.updatedata = updatedata;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTestnewappversion() {
        return testnewappversion;
    }

    public void setTestnewappversion(String testnewappversion) {
        this.testnewappversion = testnewappversion;
    }

    public String getTesthttpupdateurl() {
        return testhttpupdateurl;
    }

    public void setTesthttpupdateurl(String testhttpupdateurl) {
        this.testhttpupdateurl = testhttpupdateurl;
    }

    public String getTesthttpsupdateurl() {
        return testhttpsupdateurl;
    }

    public void setTesthttpsupdateurl(String testhttpsupdateurl) {
        this.testhttpsupdateurl = testhttpsupdateurl;
    }

    public String getTestapklink() {
        return testapklink;
    }

    public void setTestapklink(String testapklink) {
        this.testapklink = testapklink;
    }
}
