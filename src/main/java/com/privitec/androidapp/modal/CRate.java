/*
 * Holds two titles, an Integer in cP, and a minimum and maximum Double, read from the keys c_p,
 * min_a and max_a. Gson fills the fields and the accessors pass them through.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CRate {
    @SerializedName("title1")
    @Expose
    private String title1;
    @SerializedName("title2")
    @Expose
    private String title2;
    @SerializedName("c_p")
    @Expose
    private Integer cP;
    @SerializedName("min_a")
    @Expose
    private Double minA;
    @SerializedName("max_a")
    @Expose
    private Double maxA;

    public Double getMaxA() {
        return maxA;
    }

    public Double getMinA() {
        return minA;
    }

    public String getTitle1() {
        return title1;
    }

    public String getTitle2() {
        return title2;
    }


    /**
     * The getter and setter keep a lower-case get or set prefix before cP; nothing here checks
     * that minA is below maxA.
     */
    public Integer getcP() {
        return cP;
    }

    public void setMaxA(Double maxA) {
        this.maxA = maxA;
    }

    public void setMinA(Double minA) {
        this.minA = minA;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }


    public void setcP(Integer cP) {
        this.cP = cP;
    }
}
