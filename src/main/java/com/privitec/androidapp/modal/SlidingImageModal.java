/*
 * Carries one image record decoded by Gson: a boxed Integer id and imagepriority, alongside String
 * fields for the match id, name, type, URL, status and expiry time. Nothing here sorts by
 * priority, checks expiry or validates the URL, and imageexpiretime stays raw text.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SlidingImageModal {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("matchid")
    @Expose
    private String matchid;
    @SerializedName("imagename")
    @Expose
    private String imagename;
    @SerializedName("imagetype")
    @Expose
    private String imagetype;
    @SerializedName("imageurl")
    @Expose
    private String imageurl;
    /**
     * Boxed Integer, so an absent "imagepriority" gives null. Unboxing it, or passing it to
     * Integer.compare, then throws NullPointerException, so callers that sort by priority need a
     * default for null.
     */
    @SerializedName("imagepriority")
    @Expose
    private Integer imagepriority;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Stored exactly as sent; comparing it with the current time needs a parse in the caller.
     */
    @SerializedName("imageexpiretime")
    @Expose
    private String imageexpiretime;

    public Integer getId() {
        return id;
    }

    public String getImageexpiretime() {
        return imageexpiretime;
    }

    public String getImagename() {
        return imagename;
    }

    public Integer getImagepriority() {
        return imagepriority;
    }

    public String getImagetype() {
        return imagetype;
    }

    public String getImageurl() {
        return imageurl;
    }

    public String getMatchid() {
        return matchid;
    }

    public String getStatus() {
        return status;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImageexpiretime(String imageexpiretime) {
        this.imageexpiretime = imageexpiretime;
    }

    public void setImagename(String imagename) {
        this.imagename = imagename;
    }

    public void setImagepriority(Integer imagepriority) {
        this.imagepriority = imagepriority;
    }

    public void setImagetype(String imagetype) {
        this.imagetype = imagetype;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public void setMatchid(String matchid) {
        this.matchid = matchid;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
