/*
 * Maps one login response JSON object onto plain string and integer fields through Gson's
 * SerializedName keys, and offers a getter and setter for each field with no logic or validation.
 * Values arrive as the server sends them: flags and amounts stay strings, and any key absent from
 * the JSON leaves its field null. Some fields carry Expose and some do not. That matters only if
 * the Gson instance excludes fields without the annotation, in which case response, status,
 * registertype, uniqueid, referalstatus, type, token and name stay null.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResopnse {



    /**
     * The fields from here to token have no Expose annotation, and neither does name further down.
     * Keep this in mind if the Gson setup filters on Expose.
     */
    @SerializedName("response")
    private String response;
    @SerializedName("status")
    private String status;
    @SerializedName("registertype")
    private String registertype;
    @SerializedName("uniqueid")
    private String uniqueid;
    @SerializedName("referalstatus")
    private String referalstatus;
    @SerializedName("type")
    private String type;
    @SerializedName("token")
    private String token;
    /**
     * The banned-states values are kept as raw strings, one pair for fantasy and one for rummy;
     * nothing here parses or compares them.
     */
    @Expose
    @SerializedName("fantasybannedstatesdisplay")
    private String fantasybannedstatesdisplay;
    @Expose
    @SerializedName("fantasybannedstatescheck")
    private String fantasybannedstatescheck;
    @Expose
    @SerializedName("rummybannedstatesdisplay")
    private String rummybannedstatesdisplay;
    @Expose
    @SerializedName("rummybannedstatescheck")
    private String rummybannedstatescheck;
    /**
     * Boxed Integer rather than int, so a missing minversion key stays null instead of becoming 0.
     * Callers that unbox it must check for null first.
     */
    @Expose
    @SerializedName("minversion")
    private Integer minversion;
    /**
     * Also boxed, so an absent key means null. Comparing it with an int unboxes it and throws
     * NullPointerException when it is null.
     */
    @Expose
    @SerializedName("maxversion")
    private Integer maxversion;
    /**
     * Stored as text rather than a boolean, so callers must compare the string themselves and
     * handle null.
     */
    @Expose
    @SerializedName("maintainance")
    private String maintainance;
    @Expose
    @SerializedName("maintainanceurl")
    private String maintainanceurl;
    /**
     * spinnerdata holds whatever string the server sends; it is not parsed into a structure here.
     */
    @Expose
    @SerializedName("spinnerdata")
    private String spinnerdata;
    @Expose
    @SerializedName("availabletoken")
    private String availabletoken;
    @Expose
    @SerializedName("teamname")
    private String teamname;
    @Expose
    @SerializedName("phoneverifed")
    private String phoneverifed;
    @Expose
    @SerializedName("phoneno")
    private String phoneno;
    @Expose
    @SerializedName("dailyrewardclaimed")
    private String dailyrewardclaimed;
    @Expose
    @SerializedName("updatemessage")
    private String updatemessage;
    @Expose
    @SerializedName("updateurl")
    private String updateurl;
    @Expose
    @SerializedName("internetcheckurl")
    private String internetcheckurl;
    @Expose
    @SerializedName("referalcode")
    private String referalcode;
    @Expose
    @SerializedName("gameurl")
    private String gameurl;
    @Expose
    @SerializedName("gameimageurl")
    private String gameimageurl;
    @Expose
    @SerializedName("whatsnewurl")
    private String whatsnewurl;
    @Expose
    @SerializedName("slidingimagesurl")
    private String slidingimagesurl;
    /**
     * The JSON key fullname lands in the field called name, so getName and setName are its
     * accessors. Renaming the field leaves the JSON key unchanged as long as the annotation stays.
     */
    @SerializedName("fullname")
    private String name;
    @Expose
    @SerializedName("email")
    private String email;
    /**
     * availableamount is a string. Any arithmetic on it needs parsing by the caller, which must
     * handle null or non-numeric text.
     */
    @Expose
    @SerializedName("availableamount")
    private String availableamount;
    @Expose
    @SerializedName("level")
    private String level;


    /**
     * The key mainpagejson lands in jsondata as an unparsed string. If it holds JSON, the caller
     * has to deserialize it separately.
     */
    @Expose
    @SerializedName("mainpagejson")
    private String jsondata;

    /**
     * The accessors from here down only read or replace the field, with no copying or validation,
     * so a value left null by the JSON comes back as null.
     */
    public String getAvailableamount() {
        return availableamount;
    }

    public void setAvailableamount(String availableamount) {
        this.availableamount = availableamount;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getSpinnerdata() {
        return spinnerdata;
    }

    public void setSpinnerdata(String spinnerdata) {
        this.spinnerdata = spinnerdata;
    }

    public String getFantasybannedstatesdisplay() {
        return fantasybannedstatesdisplay;
    }

    public void setFantasybannedstatesdisplay(String fantasybannedstatesdisplay) {
        this.fantasybannedstatesdisplay = fantasybannedstatesdisplay;
    }

    public String getFantasybannedstatescheck() {
        return fantasybannedstatescheck;
    }

    public void setFantasybannedstatescheck(String fantasybannedstatescheck) {
        this.fantasybannedstatescheck = fantasybannedstatescheck;
    }

    public String getRummybannedstatesdisplay() {
        return rummybannedstatesdisplay;
    }

    public void setRummybannedstatesdisplay(String rummybannedstatesdisplay) {
        this.rummybannedstatesdisplay = rummybannedstatesdisplay;
    }

    public String getRummybannedstatescheck() {
        return rummybannedstatescheck;
    }

    public void setRummybannedstatescheck(String rummybannedstatescheck) {
        this.rummybannedstatescheck = rummybannedstatescheck;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUniqueid() {
        return uniqueid;
    }

    public void setUniqueid(String uniqueid) {
        this.uniqueid = uniqueid;
    }

    /**
     * Returns the token as Gson read it or as the last setToken call replaced it.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }


    public String getPhoneno() {
        return phoneno;
    }

    public void setPhoneno(String phoneno) {
        this.phoneno = phoneno;
    }


    public String getAvailabletoken() {
        return availabletoken;
    }

    public void setAvailabletoken(String availabletoken) {
        this.availabletoken = availabletoken;
    }

    public String getTeamname() {
        return teamname;
    }

    public void setTeamname(String teamname) {
        this.teamname = teamname;
    }

    public String getPhoneverifed() {
        return phoneverifed;
    }

    public void setPhoneverifed(String phoneverifed) {
        this.phoneverifed = phoneverifed;
    }


    public String getDailyrewardclaimed() {
        return dailyrewardclaimed;
    }

    public void setDailyrewardclaimed(String dailyrewardclaimed) {
        this.dailyrewardclaimed = dailyrewardclaimed;
    }

    public String getUpdatemessage() {
        return updatemessage;
    }

    public void setUpdatemessage(String updatemessage) {
        this.updatemessage = updatemessage;
    }

    public String getUpdateurl() {
        return updateurl;
    }

    public void setUpdateurl(String updateurl) {
        this.updateurl = updateurl;
    }

    public String getInternetcheckurl() {
        return internetcheckurl;
    }

    public void setInternetcheckurl(String internetcheckurl) {
        this.internetcheckurl = internetcheckurl;
    }

    public String getReferalcode() {
        return referalcode;
    }

    public void setReferalcode(String referalcode) {
        this.referalcode = referalcode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the raw mainpagejson text, or null when that key was absent.
     */
    public String getJsondata() {
        return jsondata;
    }

    public void setJsondata(String jsondata) {
        this.jsondata = jsondata;
    }

    /**
     * Accessors for the value read from the fullname key.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }


    public String getRegistertype() {
        return registertype;
    }

    public void setRegistertype(String registertype) {
        this.registertype = registertype;
    }

    public String getReferalstatus() {
        return referalstatus;
    }

    public void setReferalstatus(String referalstatus) {
        this.referalstatus = referalstatus;
    }

    public String getGameurl() {
        return gameurl;
    }

    public void setGameurl(String gameurl) {
        this.gameurl = gameurl;
    }

    public String getWhatsnewurl() {
        return whatsnewurl;
    }

    public void setWhatsnewurl(String whatsnewurl) {
        this.whatsnewurl = whatsnewurl;
    }

    public String getSlidingimagesurl() {
        return slidingimagesurl;
    }

    public void setSlidingimagesurl(String slidingimagesurl) {
        this.slidingimagesurl = slidingimagesurl;
    }

    public String getGameimageurl() {
        return gameimageurl;
    }

    public void setGameimageurl(String gameimageurl) {
        this.gameimageurl = gameimageurl;
    }

    /**
     * Returns null when minversion was absent; unboxing the result to int without a check throws.
     */
    public Integer getMinversion() {
        return minversion;
    }

    public void setMinversion(Integer minversion) {
        this.minversion = minversion;
    }

    /**
     * The same null rule as getMinversion applies here.
     */
    public Integer getMaxversion() {
        return maxversion;
    }

    public void setMaxversion(Integer maxversion) {
        this.maxversion = maxversion;
    }

    public String getMaintainance() {
        return maintainance;
    }

    public void setMaintainance(String maintainance) {
        this.maintainance = maintainance;
    }

    public String getMaintainanceurl() {
        return maintainanceurl;
    }

    public void setMaintainanceurl(String maintainanceurl) {
        this.maintainanceurl = maintainanceurl;
    }
}
