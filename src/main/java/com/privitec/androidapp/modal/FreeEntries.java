/*
 * Describes one free-entry item received as JSON, with terse wire keys such as "li" or "ja" mapped
 * onto readable field names by @SerializedName. All values, amounts included, are kept as Strings
 * with no checks, and the fields have package access, so classes in this package can read or write
 * them without the getters. FreeEntryModal holds a list of these items.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FreeEntries {
    /**
     * Gson maps the short key on the left to this field, so renaming the field is fine but
     * changing the key breaks parsing of that value.
     */
    @Expose
    @SerializedName("li")
    String leagueid;
    @Expose
    @SerializedName("di")
    String discount;
    /**
     * Amounts arrive as Strings, so arithmetic needs parsing first, and a null or non-numeric
     * value has to be handled by the caller.
     */
    @Expose
    @SerializedName("ja")
    String joiningamount;
    @Expose
    @SerializedName("cs")
    String claimstatus;
    @Expose
    @SerializedName("da")
    String discountamount;
    @Expose
    @SerializedName("disc")
    String discription;
    @Expose
    @SerializedName("sn")
    String seriesname;
    @Expose
    @SerializedName("mi")
    String matchid;
    @Expose
    @SerializedName("ln")
    String leaguename;
    /**
     * Kept as a String even though it reads as a count.
     */
    @Expose
    @SerializedName("tc")
    String tickets;
    @Expose
    @SerializedName("mn")
    String matchname;
    /**
     * Holds the raw "lom" value; which values mean league or match is not decided here.
     */
    @Expose
    @SerializedName("lom")
    String leagueormatch;
    /**
     * A String under key "up", passed through without interpretation.
     */
    @Expose
    @SerializedName("up")
    String upgradepass;

    /**
     * Getters return the field values as Gson left them, so any key absent from the JSON gives
     * null.
     */
    public String getClaimstatus() {
        return claimstatus;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDiscountamount() {
        return discountamount;
    }

    public String getDiscription() {
        return discription;
    }

    public String getJoiningamount() {
        return joiningamount;
    }

    public String getLeagueid() {
        return leagueid;
    }

    public String getLeaguename() {
        return leaguename;
    }

    public String getLeagueormatch() {
        return leagueormatch;
    }

    public String getMatchid() {
        return matchid;
    }

    public String getMatchname() {
        return matchname;
    }

    public String getSeriesname() {
        return seriesname;
    }

    public String getTickets() {
        return tickets;
    }

    public String getUpgradepass() {
        return upgradepass;
    }

    public void setClaimstatus(String claimstatus) {
        this.claimstatus = claimstatus;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDiscountamount(String discountamount) {
        this.discountamount = discountamount;
    }

    public void setDiscription(String discription) {
        this.discription = discription;
    }

    public void setJoiningamount(String joiningamount) {
        this.joiningamount = joiningamount;
    }

    public void setLeagueid(String leagueid) {
        this.leagueid = leagueid;
    }

    public void setLeaguename(String leaguename) {
        this.leaguename = leaguename;
    }

    public void setLeagueormatch(String leagueormatch) {
        this.leagueormatch = leagueormatch;
    }

    public void setMatchid(String matchid) {
        this.matchid = matchid;
    }

    public void setMatchname(String matchname) {
        this.matchname = matchname;
    }

    public void setSeriesname(String seriesname) {
        this.seriesname = seriesname;
    }

    public void setTickets(String tickets) {
        this.tickets = tickets;
    }

    public void setUpgradepass(String upgradepass) {
        this.upgradepass = upgradepass;
    }
}
