/*
 * Describes one leaderboard card layout from JSON under short keys: two images, each with a URL,
 * width and height, plus background, layout id, text, text alignment and text colour. Gson maps
 * each short key to its field, for example i1u to image1url and bg to layoutBackgrouongColor. A
 * Java field can therefore be renamed without changing the JSON, while editing a key string stops
 * that value from being read.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaderboardNewCardModal
{
    /**
     * The sizes are primitive ints, so an absent key leaves 0 rather than null, and a missing size
     * looks the same as an explicit 0. A ratio computed with a width of 0 divides by zero: it
     * gives Infinity or NaN in floating point, or an ArithmeticException in int arithmetic.
     */
    @SerializedName("i1h")
    @Expose
    private int image1height;
    @SerializedName("i1u")
    @Expose
    private String image1url;
    @SerializedName("i1w")
    @Expose
    private int image1width;
    @SerializedName("i2h")
    @Expose
    private int image2height;
    @SerializedName("i2u")
    @Expose
    private String image2url;
    @SerializedName("i2w")
    @Expose
    private int image2width;
    /**
     * The colours and alignment are raw strings, and nothing here parses or validates them, so
     * their format is whatever the JSON sends.
     */
    @SerializedName("bg")
    @Expose
    private String layoutBackgrouongColor;
    @SerializedName ("lid")
    @Expose
    private String layoutid;
    @SerializedName ("txt")
    @Expose
    private String layouttext;
    @SerializedName("ta")
    @Expose
    private String textAlignment;
    @SerializedName("tc")
    @Expose
    private String textColor;

    public int getImage1height() {
        return image1height;
    }

    public String getImage1url() {
        return image1url;
    }

    public int getImage1width() {
        return image1width;
    }

    public int getImage2height() {
        return image2height;
    }

    public String getImage2url() {
        return image2url;
    }

    public int getImage2width() {
        return image2width;
    }

    public String getLayoutBackgrouongColor() {
        return layoutBackgrouongColor;
    }

    public String getLayoutid() {
        return layoutid;
    }

    public String getLayouttext() {
        return layouttext;
    }

    public String getTextAlignment() {
        return textAlignment;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setImage1height(int image1height) {
        this.image1height = image1height;
    }

    public void setImage1url(String image1url) {
        this.image1url = image1url;
    }

    public void setImage1width(int image1width) {
        this.image1width = image1width;
    }

    public void setImage2height(int image2height) {
        this.image2height = image2height;
    }

    public void setImage2url(String image2url) {
        this.image2url = image2url;
    }

    public void setImage2width(int image2width) {
        this.image2width = image2width;
    }

    public void setLayoutBackgrouongColor(String layoutBackgrouongColor) {
        this.layoutBackgrouongColor = layoutBackgrouongColor;
    }

    public void setLayoutid(String layoutid) {
        this.layoutid = layoutid;
    }

    public void setLayouttext(String layouttext) {
        this.layouttext = layouttext;
    }

    public void setTextAlignment(String textAlignment) {
        this.textAlignment = textAlignment;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }
}
