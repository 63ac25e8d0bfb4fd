/*
 * Tag node decoded by Gson that can nest: subpastags decodes into a list of the same type, so tags
 * can form a tree of any depth. passids holds plain id strings for each tag.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PassTagModal {
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("tagid")
    private String tagid;
    /**
     * dt is a String, not a boolean, so any check of it must compare text.
     */
    @Expose
    @SerializedName("dt")
    private String defaulttag;
    /**
     * The key subpastags differs from the field passtags and its accessors. When the key is
     * missing the list is null, so a recursive walk must stop on null as well as on an empty list.
     */
    @Expose
    @SerializedName("subpastags")
    private List<PassTagModal> passtags;
    @Expose
    @SerializedName("passids")
    private List<String> passids;

    public String getName() {
        return name;
    }

    public String getTagid() {
        return tagid;
    }

    public String getDefaulttag() {
        return defaulttag;
    }

    public List<PassTagModal> getPasstags() {
        return passtags;
    }

    public List<String> getPassids() {
        return passids;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTagid(String tagid) {
        this.tagid = tagid;
    }

    public void setDefaulttag(String defaulttag) {
        this.defaulttag = defaulttag;
    }

    public void setPasstags(List<PassTagModal> passtags) {
        this.passtags = passtags;
    }

    public void setPassids(List<String> passids) {
        this.passids = passids;
    }
}
