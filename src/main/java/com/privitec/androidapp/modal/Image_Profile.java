/*
 * Holds one image entry: its priority, type, URL, match id and sport. Every setter stores its
 * argument unchanged, null included, and nothing is validated.
 */
package com.privitec.androidapp.modal;

public class Image_Profile
{
    private int imagepiority;
    private String imagetype;
    private String imageurl;
    private String matchid;
    private String sport;

    /**
     * The accessor names differ from the fields they wrap, so getImg_piority reads imagepiority
     * and getImg_url reads imageurl. The int priority is 0 until it is set.
     */
    public int getImg_piority() {
        return imagepiority;
    }

    public String getImg_type() {
        return imagetype;
    }

    public String getImg_url() {
        return imageurl;
    }

    public String getMatch_id() {
        return matchid;
    }

    public String getSport() {
        return sport;
    }

    public void setImg_piority(int imagepiority) {
        this.imagepiority = imagepiority;
    }

    public void setImg_type(String imagetype) {
        this.imagetype = imagetype;
    }

    public void setImg_url(String imageurl) {
        this.imageurl = imageurl;
    }

    public void setMatch_id(String matchid) {
        this.matchid = matchid;
    }

    public void setSport(String sport) {
        this.sport = sport;
    }
}
