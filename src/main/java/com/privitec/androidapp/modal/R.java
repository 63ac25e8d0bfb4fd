package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class R {

    @SerializedName("contestid")
    @Expose
    private String contestid;
    @SerializedName("matchid")
    @Expose
    private String matchid;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("url")
    @Expose
    private String url;

    public String getContestid() {
        return contestid;
    }

    public String getMatchid() {
        return matchid;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setContestid(String contestid) {
        this.contestid = contestid;
    }

    public void setMatchid(String matchid) {
        this.matchid = matchid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
