/*
 * Holds a game id and three URL strings that Gson binds from JSON; weburl is the only field
 * without annotations.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PointSystemModel {
    @SerializedName("gameid")
    @Expose
    private String gameid;
    /**
     * Without SerializedName or Expose, Gson matches this field by its own name weburl by default,
     * but skips it entirely when the Gson instance excludes fields lacking Expose.
     */
    private String weburl;
    @SerializedName("gameurl")
    @Expose
    private String gameurl;
    @SerializedName("url")
    @Expose
    private String url;

    public String getGameid() {
        return gameid;
    }

    public String getGameurl() {
        return gameurl;
    }

    public String getUrl() {
        return url;
    }

    public String getWeburl() {
        return weburl;
    }

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }

    public void setGameurl(String gameurl) {
        this.gameurl = gameurl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWeburl(String weburl) {
        this.weburl = weburl;
    }

}
