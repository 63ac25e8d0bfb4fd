/*
 * Describes one row of a side-by-side comparison. Fields ending in 1 and 2 come in matching pairs
 * for two sides, alongside shared flag strings and a type string. Gson fills the row through the
 * short keys in @SerializedName. No field carries @Expose, so a Gson built with
 * excludeFieldsWithoutExposeAnnotation would leave every field null. Getters and setters only copy
 * values.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.SerializedName;

public class ComparePlayerList {
    /**
     * Java names differ in case from their keys, which is why the accessors come out as getpN1 and
     * setpN1. Keep the annotation strings unchanged when renaming a field.
     */
    @SerializedName("p_n1")
    private String pN1;
    @SerializedName("p_id1")
    private String pId1;
    @SerializedName("p_t1")
    private String pT1;
    /**
     * Two keys per side are renamed: sb1_p fills subpoints1 and s1_p fills showpoints1, mirrored
     * by sb2_p and s2_p below. Points stay strings, so summing them means parsing; "12.5" parses
     * to 12.5, while a null throws NullPointerException in Double.parseDouble.
     */
    @SerializedName("sb1_p")
    private String subpoints1;
    @SerializedName("s1_p")
    private String showpoints1;
    @SerializedName("p_img1")
    private String p_img1;
    /**
     * Flags are Strings, not booleans, so callers test them by text comparison. A JSON true would
     * be kept as the text "true".
     */
    @SerializedName("is_c")
    private String isC;
    @SerializedName("is_vc")
    private String isVc;
    @SerializedName("is_t2c")
    private String isT2c;
    @SerializedName("is_t2vc")
    private String isT2vc;
    @SerializedName("t_type")
    private  String tType;
    /**
     * The second side begins here, with pId2 declared before pN2, unlike the first side.
     * Declaration order has no effect on how Gson maps the keys.
     */
    @SerializedName("p_id2")
    private String pId2;
    @SerializedName("p_n2")
    private String pN2;
    @SerializedName("p_t2")
    private String pT2;
    @SerializedName("sb2_p")
    private String subpoints2;
    @SerializedName("s2_p")
    private String showpoints2;
    @SerializedName("p_img2")
    private String p_img2;
    /**
     * Keys t_t1 and t_t2 fill team_type1 and team_type2, one per side. They are separate from the
     * single tType above.
     */
    @SerializedName("t_t1")
    private String team_type1;
    @SerializedName("t_t2")
    private String team_type2;

    public String getIsC() {
        return isC;
    }

    public String getIsT2c() {
        return isT2c;
    }

    public String getIsT2vc() {
        return isT2vc;
    }

    public String getIsVc() {
        return isVc;
    }

    public String getP_img1() {
        return p_img1;
    }

    public String getP_img2() {
        return p_img2;
    }

    public String getShowpoints1() {
        return showpoints1;
    }

    public String getShowpoints2() {
        return showpoints2;
    }

    public String getSubpoints1() {
        return subpoints1;
    }

    public String getSubpoints2() {
        return subpoints2;
    }

    public String getTeam_type1() {
        return team_type1;
    }

    public String getTeam_type2() {
        return team_type2;
    }

    public String getpId1() {
        return pId1;
    }

    public String getpId2() {
        return pId2;
    }

    public String getpN1() {
        return pN1;
    }

    public String getpN2() {
        return pN2;
    }

    public String getpT1() {
        return pT1;
    }

    public String getpT2() {
        return pT2;
    }

    public String gettType() {
        return tType;
    }

    public void setIsC(String isC) {
        this.isC = isC;
    }

    public void setIsT2c(String isT2c) {
        this.isT2c = isT2c;
    }

    public void setIsT2vc(String isT2vc) {
        this.isT2vc = isT2vc;
    }

    public void setIsVc(String isVc) {
        this.isVc = isVc;
    }

    public void setP_img1(String p_img1) {
        this.p_img1 = p_img1;
    }

    public void setP_img2(String p_img2) {
        this.p_img2 = p_img2;
    }

    public void setShowpoints1(String showpoints1) {
        this.showpoints1 = showpoints1;
    }

    public void setShowpoints2(String showpoints2) {
        this.showpoints2 = showpoints2;
    }

    public void setSubpoints1(String subpoints1) {
        this.subpoints1 = subpoints1;
    }

    public void setSubpoints2(String subpoints2) {
        this.subpoints2 = subpoints2;
    }

    public void setTeam_type1(String team_type1) {
        this.team_type1 = team_type1;
    }

    public void setTeam_type2(String team_type2) {
        this.team_type2 = team_type2;
    }

    public void setpId1(String pId1) {
        this.pId1 = pId1;
    }

    public void setpId2(String pId2) {
        this.pId2 = pId2;
    }

    public void setpN1(String pN1) {
        this.pN1 = pN1;
    }

    public void setpN2(String pN2) {
        this.pN2 = pN2;
    }

    public void setpT1(String pT1) {
        this.pT1 = pT1;
    }

    public void setpT2(String pT2) {
        this.pT2 = pT2;
    }

    public void settType(String tType) {
        this.tType = tType;
    }
}
