/*
 * Holds one record from a JSON response as Gson reads it. Each private field is bound by
 * @SerializedName to a JSON key, and Gson fills the fields directly by reflection, so the getters
 * and setters play no part in parsing. The nested keys "note" and "rounddetails" become lists of
 * NoteModal and Rounddetail objects, each parsed by that class's own mappings. Any key that is
 * missing from the JSON, or sent as JSON null, leaves its field null, and numeric fields are boxed
 * Integer so that they can hold that null. The class has no logic beyond plain access, so a value
 * read after parsing is what Gson parsed unless a setter later replaced it.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Datum {
    /**
     * The annotation string, not the Java field name, decides which JSON key is read. Renaming tId
     * keeps parsing intact, but editing "t_id" makes Gson read a different key and leave this
     * field null.
     */
    @SerializedName("t_id")
    @Expose
    private String tId;
    @SerializedName("temp_id")
    @Expose
    private String tempId;
    @SerializedName("w_dis_id")
    @Expose
    private String wDisId;
    @SerializedName("r_t_id")
    @Expose
    private String rTId;
    @SerializedName("winningtype")
    @Expose
    private String winningtype;
    @SerializedName("starttype")
    @Expose
    private String starttype;
    /**
     * Integer rather than int, so an absent key stays null. Unboxing getMaxPlayers() into an int
     * throws a NullPointerException when the response lacked "maxplayers".
     */
    @SerializedName("maxplayers")
    @Expose
    private Integer maxPlayers;
    /**
     * Kept as the raw string the JSON carries. Any conversion into a date or time is left to the
     * callers, which must also handle null.
     */
    @SerializedName("tournystarttime")
    @Expose
    private String tournystarttime;
    @SerializedName("winningamount")
    @Expose
    private String winningamount;
    @SerializedName("conditions")
    @Expose
    private String conditions;
    /**
     * The numeric fee sits beside the separate entryfeestring and disc_fee string fields. Nothing
     * in this class keeps them consistent; each holds only what its own key carried.
     */
    @SerializedName("entryfee")
    @Expose
    private Integer entryfee;
    /**
     * Gson runs this initializer through the implicit no-arg constructor and then overwrites it
     * when "note" is present. When the key is absent the list stays null rather than empty, so
     * callers of getNote() must check for null before iterating.
     */
    @SerializedName("note")
    @Expose
    private List<NoteModal> note = null;
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("totalplayers")
    @Expose
    private Integer totalplayers;

    @SerializedName("alreadyjoined")
    @Expose
    private String alreadyjoined;
    @SerializedName("closingtime")
    @Expose
    private String closingtime;

    @SerializedName("name1")
    @Expose
    private String name1;
    @SerializedName("name2")
    @Expose
    private String name2;
    @SerializedName("name3")
    @Expose
    private String name3;
    @SerializedName("name4")
    @Expose
    private String name4;
    @SerializedName("name5")
    @Expose
    private String name5;
    @SerializedName("name6")
    @Expose
    private String name6;
    @SerializedName("lateregistration")
    @Expose
    private String lateregistration;
    @SerializedName("tablerounds")
    @Expose
    private Integer tablerounds;
    @SerializedName("subpanelids")
    @Expose
    private String subpanelids;
    @SerializedName("dealrounds")
    @Expose
    private Integer dealrounds;
    @SerializedName("bonustype")
    @Expose
    private String bonustype;
    @SerializedName("bonusamount")
    @Expose
    private String bonusamount;
    @SerializedName("notifyme")
    @Expose
    private String notifyme;
    /**
     * The Java name data differs from the JSON key "rounddetails", so a search for the key has to
     * look at this annotation. Because the declared type is ArrayList, Gson builds an ArrayList
     * here.
     */
    @SerializedName("rounddetails")
    @Expose
    private ArrayList<Rounddetail> data;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("gametype")
    @Expose
    private String gametype;
    @SerializedName("min_v")
    @Expose
    private Integer min_v;
    @SerializedName("winners")
    @Expose
    private String winners;
    @SerializedName("c_time")
    @Expose
    private String c_time;
    @SerializedName("rebuy")
    @Expose
    private String rebuy;
    @SerializedName("subpanelid")
    @Expose
    private String subpanelid;
    @SerializedName("p_ticket")
    @Expose
    private String p_ticket;
    @SerializedName("tournystarttimetxt")
    @Expose
    private String tournystarttimetxt;
    @SerializedName("entryfeestring")
    @Expose
    private String entryfeestring;
    @SerializedName("t_type")
    @Expose
    private String tType;
    /**
     * Mapped from key "c_d". Several fields below (t_image_a, t_waitlist, disc_fee, b_p_t, lp)
     * also use a Java name that differs from their key, so the key strings must stay exactly as
     * the server sends them.
     */
    @SerializedName("c_d")
    @Expose
    private String currency_disc;
    @SerializedName("c_players")
    @Expose
    private Integer cPlayers;

    @SerializedName("t_image_a")
    @Expose
    private String tImageurl;

    @SerializedName("t_waitlist")
    @Expose
    private String waitlist;

    @SerializedName("disc_fee")
    @Expose
    private String discountedentryfee;

    @SerializedName("withdrawable")
    @Expose
    private String withdrawable;

    @SerializedName("startigstack")
    @Expose
    private String startigstack;

    @SerializedName("substatus")
    @Expose
    private String substatus;

    @SerializedName("b_p_t")
    @Expose
    private String buypasstext;

    @SerializedName("canjoin")
    @Expose
    private String canjoin;

    @SerializedName("joiningstarttime")
    @Expose
    private String joiningstarttime;

    @SerializedName("lp")
    @Expose
    private Integer levelpoints;

    /**
     * Typed String here, while FantasyBreakup reads the same key as a list of WinningBreakupModal.
     * If a response parsed into Datum carries an array under "dynamicbreakup", Gson throws a
     * JsonSyntaxException instead of filling this field.
     */
    @SerializedName("dynamicbreakup")
    @Expose
    private String dynamicbreakup;

    @SerializedName("w_type")
    @Expose
    private String w_type;

    @SerializedName("tickets")
    @Expose
    private String tickets;

    @SerializedName("name7")
    @Expose
    private String name7;

    @SerializedName("u_waitlist")
    @Expose
    private String u_waitlist;

    @SerializedName("round_no")
    @Expose
    private Integer roundNo;

    /**
     * Getters return the stored value with no conversion or default. Any of them can therefore
     * return null for a key the response did not contain.
     */
    public String getAlreadyjoined() {
        return alreadyjoined;
    }

    public String getBonusamount() {
        return bonusamount;
    }

    public String getBonustype() {
        return bonustype;
    }

    public String getBuypasstext() {
        return buypasstext;
    }

    public String getC_time() {
        return c_time;
    }

    public String getCanjoin() {
        return canjoin;
    }

    public String getClosingtime() {
        return closingtime;
    }

    public String getConditions() {
        return conditions;
    }

    /**
     * Reads createdAt, which is declared at the end of the class. Java lets methods refer to
     * fields declared later, so that placement changes nothing.
     */
    public String getCreatedAt() {
        return createdAt;
    }

    public String getCurrency_disc() {
        return currency_disc;
    }

    /**
     * Returns the stored list itself, not a copy. A caller that adds, removes or sorts entries
     * changes what every other holder of this Datum sees.
     */
    public ArrayList<Rounddetail> getData() {
        return data;
    }

    public Integer getDealrounds() {
        return dealrounds;
    }

    public String getDiscountedentryfee() {
        return discountedentryfee;
    }

    public String getDynamicbreakup() {
        return dynamicbreakup;
    }

    public Integer getEntryfee() {
        return entryfee;
    }

    public String getEntryfeestring() {
        return entryfeestring;
    }

    public String getGametype() {
        return gametype;
    }

    public Integer getId() {
        return id;
    }

    public String getJoiningstarttime() {
        return joiningstarttime;
    }

    public String getLateregistration() {
        return lateregistration;
    }

    public Integer getLevelpoints() {
        return levelpoints;
    }

    public Integer getMaxPlayers() {
        return maxPlayers;
    }

    public Integer getMin_v() {
        return min_v;
    }

    public String getName1() {
        return name1;
    }

    public String getName2() {
        return name2;
    }

    public String getName3() {
        return name3;
    }

    public String getName4() {
        return name4;
    }

    public String getName5() {
        return name5;
    }

    public String getName6() {
        return name6;
    }

    public String getName7() {
        return name7;
    }

    public List<NoteModal> getNote() {
        return note;
    }

    public String getNotifyme() {
        return notifyme;
    }

    public String getP_ticket() {
        return p_ticket;
    }

    public String getRebuy() {
        return rebuy;
    }

    public Integer getRoundNo() {
        return roundNo;
    }

    public String getStartigstack() {
        return startigstack;
    }

    public String getStarttype() {
        return starttype;
    }

    public String getStatus() {
        return status;
    }

    public String getSubpanelid() {
        return subpanelid;
    }

    public String getSubpanelids() {
        return subpanelids;
    }

    public String getSubstatus() {
        return substatus;
    }

    public Integer getTablerounds() {
        return tablerounds;
    }

    public String getTempId() {
        return tempId;
    }

    public String getTickets() {
        return tickets;
    }

    public Integer getTotalplayers() {
        return totalplayers;
    }

    public String getTournystarttime() {
        return tournystarttime;
    }

    public String getTournystarttimetxt() {
        return tournystarttimetxt;
    }

    public String getU_waitlist() {
        return u_waitlist;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getW_type() {
        return w_type;
    }

    public String getWaitlist() {
        return waitlist;
    }

    public String getWinners() {
        return winners;
    }

    public String getWinningamount() {
        return winningamount;
    }

    public String getWinningtype() {
        return winningtype;
    }

    public String getWithdrawable() {
        return withdrawable;
    }

    /**
     * Accessor names such as getcPlayers, gettId and getrTId follow the fields' lowercase second
     * letter. Gson works on fields and ignores these names, so their spelling affects only Java
     * callers.
     */
    public Integer getcPlayers() {
        return cPlayers;
    }

    public String getrTId() {
        return rTId;
    }

    public String gettId() {
        return tId;
    }

    public String gettImageurl() {
        return tImageurl;
    }

    public String gettType() {
        return tType;
    }

    public String getwDisId() {
        return wDisId;
    }

    /**
     * Setters assign without any validation. The value set here is what later getters return, and
     * it is also what Gson writes if this object is serialized, since serialization reads the
     * fields.
     */
    public void setAlreadyjoined(String alreadyjoined) {
        this.alreadyjoined = alreadyjoined;
    }

    public void setBonusamount(String bonusamount) {
        this.bonusamount = bonusamount;
    }

    public void setBonustype(String bonustype) {
        this.bonustype = bonustype;
    }

    public void setBuypasstext(String buypasstext) {
        this.buypasstext = buypasstext;
    }

    public void setC_time(String c_time) {
        this.c_time = c_time;
    }

    public void setCanjoin(String canjoin) {
        this.canjoin = canjoin;
    }

    public void setClosingtime(String closingtime) {
        this.closingtime = closingtime;
    }

    public void setConditions(String conditions) {
        this.conditions = conditions;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCurrency_disc(String currency_disc) {
        this.currency_disc = currency_disc;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show through getData().
     */
    public void setData(ArrayList<Rounddetail> data) {
        this.data = data;
    }

    public void setDealrounds(Integer dealrounds) {
        this.dealrounds = dealrounds;
    }

    public void setDiscountedentryfee(String discountedentryfee) {
        this.discountedentryfee = discountedentryfee;
    }

    public void setDynamicbreakup(String dynamicbreakup) {
        this.dynamicbreakup = dynamicbreakup;
    }

    public void setEntryfee(Integer entryfee) {
        this.entryfee = entryfee;
    }

    public void setEntryfeestring(String entryfeestring) {
        this.entryfeestring = entryfeestring;
    }

    public void setGametype(String gametype) {
        this.gametype = gametype;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setJoiningstarttime(String joiningstarttime) {
        this.joiningstarttime = joiningstarttime;
    }

    public void setLateregistration(String lateregistration) {
        this.lateregistration = lateregistration;
    }

    public void setLevelpoints(Integer levelpoints) {
        this.levelpoints = levelpoints;
    }

    public void setMaxPlayers(Integer maxPlayers) {
        this.maxPlayers = maxPlayers;
    }

    public void setMin_v(Integer min_v) {
        this.min_v = min_v;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public void setName3(String name3) {
        this.name3 = name3;
    }

    public void setName4(String name4) {
        this.name4 = name4;
    }

    public void setName5(String name5) {
        this.name5 = name5;
    }

    public void setName6(String name6) {
        this.name6 = name6;
    }

    public void setName7(String name7) {
        this.name7 = name7;
    }

    /**
     * Like setData, this keeps the caller's list itself, and passing null restores the unparsed
     * state that getNote() callers must already handle.
     */
    public void setNote(List<NoteModal> note) {
        this.note = note;
    }

    public void setNotifyme(String notifyme) {
        this.notifyme = notifyme;
    }

    public void setP_ticket(String p_ticket) {
        this.p_ticket = p_ticket;
    }

    public void setRebuy(String rebuy) {
        this.rebuy = rebuy;
    }

    public void setRoundNo(Integer roundNo) {
        this.roundNo = roundNo;
    }

    public void setStartigstack(String startigstack) {
        this.startigstack = startigstack;
    }

    public void setStarttype(String starttype) {
        this.starttype = starttype;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubpanelid(String subpanelid) {
        this.subpanelid = subpanelid;
    }

    public void setSubpanelids(String subpanelids) {
        this.subpanelids = subpanelids;
    }

    public void setSubstatus(String substatus) {
        this.substatus = substatus;
    }

    public void setTablerounds(Integer tablerounds) {
        this.tablerounds = tablerounds;
    }

    public void setTempId(String tempId) {
        this.tempId = tempId;
    }

    public void setTickets(String tickets) {
        this.tickets = tickets;
    }

    public void setTotalplayers(Integer totalplayers) {
        this.totalplayers = totalplayers;
    }

    public void setTournystarttime(String tournystarttime) {
        this.tournystarttime = tournystarttime;
    }

    public void setTournystarttimetxt(String tournystarttimetxt) {
        this.tournystarttimetxt = tournystarttimetxt;
    }

    public void setU_waitlist(String u_waitlist) {
        this.u_waitlist = u_waitlist;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setW_type(String w_type) {
        this.w_type = w_type;
    }

    public void setWaitlist(String waitlist) {
        this.waitlist = waitlist;
    }

    public void setWinners(String winners) {
        this.winners = winners;
    }

    public void setWinningamount(String winningamount) {
        this.winningamount = winningamount;
    }

    public void setWinningtype(String winningtype) {
        this.winningtype = winningtype;
    }

    public void setWithdrawable(String withdrawable) {
        this.withdrawable = withdrawable;
    }

    public void setcPlayers(Integer cPlayers) {
        this.cPlayers = cPlayers;
    }

    public void setrTId(String rTId) {
        this.rTId = rTId;
    }

    public void settId(String tId) {
        this.tId = tId;
    }

    public void settImageurl(String tImageurl) {
        this.tImageurl = tImageurl;
    }

    public void settType(String tType) {
        this.tType = tType;
    }

    public void setwDisId(String wDisId) {
        this.wDisId = wDisId;
    }

    @SerializedName("created_at")
    @Expose

    private String createdAt;
    /**
     * Kept as a raw string like createdAt. It is null when the response has no "updated_at" key.
     */
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

}
