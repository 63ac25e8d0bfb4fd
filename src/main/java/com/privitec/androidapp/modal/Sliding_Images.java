/*
 * Holds four string values, each written and read through its own setter and getter with no
 * checks, defaults or conversion.
 */
package com.privitec.androidapp.modal;

public class Sliding_Images {

    private String url,type,matchid,contestid;

    public String getContestid() {
        return contestid;
    }

    /**
     * Most accessor names differ from the fields they touch: getImg_type reads type and getImg_url
     * reads url.
     */
    public String getImg_type() {
        return type;
    }

    public String getImg_url() {
        return url;
    }

    public String getMatch_id() {
        return matchid;
    }

    public void setContestid(String contestid) {
        this.contestid = contestid;
    }

    public void setImg_type(String type) {
        this.type = type;
    }

    public void setImg_url(String url) {
        this.url = url;
    }

    public void setMatch_id(String matchid) {
        this.matchid = matchid;
    }

}
