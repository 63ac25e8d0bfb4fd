/*
 * Holds one decoded JSON response of partner figures, mapping each short key named in
 * @SerializedName onto a field, so renaming a Java field is harmless but changing a key string
 * breaks decoding. Every scalar value, amounts included, is kept as a String, so any numeric
 * parsing or formatting is left to the caller. Most figures arrive as a triple of amount, label
 * and sub-label keys that share a prefix, such as c_a, c_t and c_ts. Gson fills the fields
 * directly by reflection, the getters and setters only read and overwrite them, and a key absent
 * from the JSON leaves its field null.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PartnerModal {
    /**
     * response and status are plain strings, and nothing in this class checks or interprets their
     * values, so any success test is the caller's to make.
     */
    @Expose
    @SerializedName("response")
    private String response;
    @Expose
    @SerializedName("status")
    private String status;
    /**
     * The JSON key is sub, not submitstatus, so JSON written by hand for this class must use sub.
     */
    @Expose
    @SerializedName("sub")
    private String submitstatus;
    @Expose
    @SerializedName("l_t")
    private String linktype;
    /**
     * The field keeps the JSON spelling i_url, which is why its accessors are getI_url and
     * setI_url rather than camel case.
     */
    @Expose
    @SerializedName("i_url")
    private String i_url;
    /**
     * First amount, label and sub-label triple: c_a carries the value, and c_t and c_ts carry its
     * texts. The same _a, _t, _ts suffix pattern repeats below for the p, s, r, t, g, tw and td
     * prefixes.
     */
    @Expose
    @SerializedName("c_a")
    private String currentwalletamount;
    @Expose
    @SerializedName("c_t")
    private String currentamounttext;
    @Expose
    @SerializedName("c_ts")
    private String currentamounttextsub;
    @Expose
    @SerializedName("p_a")
    private String profitamount;
    @Expose
    @SerializedName("p_t")
    private String profittext;
    @Expose
    @SerializedName("p_ts")
    private String profittextsub;
    /**
     * w_t stands alone with no amount or sub-label key, unlike the triples around it, so only a
     * text value arrives under this prefix.
     */
    @Expose
    @SerializedName("w_t")
    private String withdrawaltext;
    @Expose
    @SerializedName("s_a")
    private String settlementamount;
    @Expose
    @SerializedName("s_t")
    private String settlementtext;
    @Expose
    @SerializedName("s_ts")
    private String settlementtextsub;
    @Expose
    @SerializedName("r_a")
    private String recentsettlementamount;
    @Expose
    @SerializedName("r_t")
    private String recentsettlementtext;
    @Expose
    @SerializedName("r_ts")
    private String recentsettlementsub;
    @Expose
    @SerializedName("t_a")
    private String totalprofitamount;
    @Expose
    @SerializedName("t_t")
    private String totalprofittext;
    @Expose
    @SerializedName("t_ts")
    private String totalprofittextsub;
    /**
     * Three extra triples follow, numbered by a trailing digit on the key rather than by the
     * prefix: e_a1, e_t1 and e_ts1, then the same keys ending in 2 and 3. There is no list form,
     * so a fourth slot would need three new fields and their accessors.
     */
    @Expose
    @SerializedName("e_a1")
    private String extra1amount;
    @Expose
    @SerializedName("e_t1")
    private String extra1text;
    @Expose
    @SerializedName("e_ts1")
    private String extra1textsub;
    @Expose
    @SerializedName("e_a2")
    private String extra2amount;
    @Expose
    @SerializedName("e_t2")
    private String extra2text;
    @Expose
    @SerializedName("e_ts2")
    private String extra2textsub;
    @Expose
    @SerializedName("e_a3")
    private String extra3amount;
    @Expose
    @SerializedName("e_t3")
    private String extra3text;
    @Expose
    @SerializedName("e_ts3")
    private String extra3textsub;
    @Expose
    @SerializedName("g_a")
    private String gstamount;
    @Expose
    @SerializedName("g_t")
    private String gsttext;
    @Expose
    @SerializedName("g_ts")
    private String gsttextsub;
    /**
     * ck_t and c_tt are single text keys. c_tt is a different key from c_t above, so the two must
     * not be mixed up when editing either mapping.
     */
    @Expose
    @SerializedName("ck_t")
    private String cashbacktext;
    @Expose
    @SerializedName("c_tt")
    private String commissiontext;
    /**
     * The amount field of this triple is spelled totalwithdrawalwalletamount while its texts use
     * totalwithdrawalamount, so the keys tw_a, tw_t and tw_ts are the reliable link between them.
     */
    @Expose
    @SerializedName("tw_a")
    private String totalwithdrawalwalletamount;
    @Expose
    @SerializedName("tw_t")
    private String totalwithdrawalamounttext;
    @Expose
    @SerializedName("tw_ts")
    private String totalwithdrawalamounttextsub;
    @Expose
    @SerializedName("td_a")
    private String depositamount;
    @Expose
    @SerializedName("td_t")
    private String deposittext;
    @Expose
    @SerializedName("td_ts")
    private String deposittextsub;
    /**
     * v_t is followed by two link values, v_le and v_lh. They are kept as raw strings and not
     * parsed as URIs, so an empty or malformed value passes through unchanged.
     */
    @Expose
    @SerializedName("v_t")
    private String videotext;
    @Expose
    @SerializedName("v_le")
    private String videolinkenglish;
    @Expose
    @SerializedName("v_lh")
    private String videolinkhindi;
    /**
     * The referral group breaks the triple pattern: its middle key is rs_n rather than rs_a, and
     * the value is still a String.
     */
    @Expose
    @SerializedName("rs_t")
    private String referalstext;
    @Expose
    @SerializedName("rs_n")
    private String referalno;
    @Expose
    @SerializedName("rs_ts")
    private String referalstextsub;
    /**
     * ttt_p is a single text value with no matching amount key.
     */
    @Expose
    @SerializedName("ttt_p")
    private String totalprofitrecyclertxt;
    @SerializedName("d_t")
    private String depostitext;
    /**
     * in1 to in3 decode into nested NoteModal objects rather than strings, so each must be a JSON
     * object in the payload. An absent key gives null, so callers must check before reading into
     * one.
     */
    @SerializedName("in1")
    private NoteModal infotext1;
    @SerializedName("in2")
    private NoteModal infotext2;
    @SerializedName("in3")
    private NoteModal infotext3;
    /**
     * The key for this note is the single letter n, whereas PassMainModal reads its note from a
     * key spelled note.
     */
    @SerializedName("n")
    private NoteModal note;

    /**
     * Getters return the stored reference as it is, so a field Gson never filled comes back as
     * null, not as an empty string.
     */
    public String getResponse() {
        return response;
    }

    public String getStatus() {
        return status;
    }

    public String getSubmitstatus() {
        return submitstatus;
    }

    public String getLinktype() {
        return linktype;
    }

    public String getI_url() {
        return i_url;
    }

    public String getCurrentwalletamount() {
        return currentwalletamount;
    }

    public String getCurrentamounttext() {
        return currentamounttext;
    }

    public String getCurrentamounttextsub() {
        return currentamounttextsub;
    }

    public String getProfitamount() {
        return profitamount;
    }

    public String getProfittext() {
        return profittext;
    }

    public String getProfittextsub() {
        return profittextsub;
    }

    public String getWithdrawaltext() {
        return withdrawaltext;
    }

    public String getSettlementamount() {
        return settlementamount;
    }

    public String getSettlementtext() {
        return settlementtext;
    }

    public String getSettlementtextsub() {
        return settlementtextsub;
    }

    public String getRecentsettlementamount() {
        return recentsettlementamount;
    }

    public String getRecentsettlementtext() {
        return recentsettlementtext;
    }

    public String getRecentsettlementsub() {
        return recentsettlementsub;
    }

    public String getTotalprofitamount() {
        return totalprofitamount;
    }

    public String getTotalprofittext() {
        return totalprofittext;
    }

    public String getTotalprofittextsub() {
        return totalprofittextsub;
    }

    public String getExtra1amount() {
        return extra1amount;
    }

    public String getExtra1text() {
        return extra1text;
    }

    public String getExtra1textsub() {
        return extra1textsub;
    }

    public String getExtra2amount() {
        return extra2amount;
    }

    public String getExtra2text() {
        return extra2text;
    }

    public String getExtra2textsub() {
        return extra2textsub;
    }

    public String getExtra3amount() {
        return extra3amount;
    }

    public String getExtra3text() {
        return extra3text;
    }

    public String getExtra3textsub() {
        return extra3textsub;
    }

    public String getGstamount() {
        return gstamount;
    }

    public String getGsttext() {
        return gsttext;
    }

    public String getGsttextsub() {
        return gsttextsub;
    }

    public String getCashbacktext() {
        return cashbacktext;
    }

    public String getCommissiontext() {
        return commissiontext;
    }

    public String getTotalwithdrawalwalletamount() {
        return totalwithdrawalwalletamount;
    }

    public String getTotalwithdrawalamounttext() {
        return totalwithdrawalamounttext;
    }

    public String getTotalwithdrawalamounttextsub() {
        return totalwithdrawalamounttextsub;
    }

    public String getDepositamount() {
        return depositamount;
    }

    public String getDeposittext() {
        return deposittext;
    }

    public String getDeposittextsub() {
        return deposittextsub;
    }

    public String getVideotext() {
        return videotext;
    }

    public String getVideolinkenglish() {
        return videolinkenglish;
    }

    public String getVideolinkhindi() {
        return videolinkhindi;
    }

    public String getReferalstext() {
        return referalstext;
    }

    public String getReferalno() {
        return referalno;
    }

    public String getReferalstextsub() {
        return referalstextsub;
    }

    public String getTotalprofitrecyclertxt() {
        return totalprofitrecyclertxt;
    }

    /**
     * Returns the d_t value. Its spelling depostitext keeps it apart from getDeposittext, which
     * reads td_t.
     */
    public String getDepostitext() {
        return depostitext;
    }

    /**
     * The NoteModal getters return the same nested object this instance holds, not a copy.
     */
    public NoteModal getInfotext1() {
        return infotext1;
    }

    public NoteModal getInfotext2() {
        return infotext2;
    }

    public NoteModal getInfotext3() {
        return infotext3;
    }

    public NoteModal getNote() {
        return note;
    }

    /**
     * Setters overwrite one field with no validation, and passing null clears it. When Gson later
     * serializes the object, a null field is left out by default.
     */
    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubmitstatus(String submitstatus) {
        this.submitstatus = submitstatus;
    }

    public void setLinktype(String linktype) {
        this.linktype = linktype;
    }

    public void setI_url(String i_url) {
        this.i_url = i_url;
    }

    public void setCurrentwalletamount(String currentwalletamount) {
        this.currentwalletamount = currentwalletamount;
    }

    public void setCurrentamounttext(String currentamounttext) {
        this.currentamounttext = currentamounttext;
    }

    public void setCurrentamounttextsub(String currentamounttextsub) {
        this.currentamounttextsub = currentamounttextsub;
    }

    public void setProfitamount(String profitamount) {
        this.profitamount = profitamount;
    }

    public void setProfittext(String profittext) {
        this.profittext = profittext;
    }

    public void setProfittextsub(String profittextsub) {
        this.profittextsub = profittextsub;
    }

    public void setWithdrawaltext(String withdrawaltext) {
        this.withdrawaltext = withdrawaltext;
    }

    public void setSettlementamount(String settlementamount) {
        this.settlementamount = settlementamount;
    }

    public void setSettlementtext(String settlementtext) {
        this.settlementtext = settlementtext;
    }

    public void setSettlementtextsub(String settlementtextsub) {
        this.settlementtextsub = settlementtextsub;
    }

    public void setRecentsettlementamount(String recentsettlementamount) {
        this.recentsettlementamount = recentsettlementamount;
    }

    public void setRecentsettlementtext(String recentsettlementtext) {
        this.recentsettlementtext = recentsettlementtext;
    }

    public void setRecentsettlementsub(String recentsettlementsub) {
        this.recentsettlementsub = recentsettlementsub;
    }

    public void setTotalprofitamount(String totalprofitamount) {
        this.totalprofitamount = totalprofitamount;
    }

    public void setTotalprofittext(String totalprofittext) {
        this.totalprofittext = totalprofittext;
    }

    public void setTotalprofittextsub(String totalprofittextsub) {
        this.totalprofittextsub = totalprofittextsub;
    }

    public void setExtra1amount(String extra1amount) {
        this.extra1amount = extra1amount;
    }

    public void setExtra1text(String extra1text) {
        this.extra1text = extra1text;
    }

    public void setExtra1textsub(String extra1textsub) {
        this.extra1textsub = extra1textsub;
    }

    public void setExtra2amount(String extra2amount) {
        this.extra2amount = extra2amount;
    }

    public void setExtra2text(String extra2text) {
        this.extra2text = extra2text;
    }

    public void setExtra2textsub(String extra2textsub) {
        this.extra2textsub = extra2textsub;
    }

    public void setExtra3amount(String extra3amount) {
        this.extra3amount = extra3amount;
    }

    public void setExtra3text(String extra3text) {
        this.extra3text = extra3text;
    }

    public void setExtra3textsub(String extra3textsub) {
        this.extra3textsub = extra3textsub;
    }

    public void setGstamount(String gstamount) {
        this.gstamount = gstamount;
    }

    public void setGsttext(String gsttext) {
        this.gsttext = gsttext;
    }

    public void setGsttextsub(String gsttextsub) {
        this.gsttextsub = gsttextsub;
    }

    public void setCashbacktext(String cashbacktext) {
        this.cashbacktext = cashbacktext;
    }

    public void setCommissiontext(String commissiontext) {
        this.commissiontext = commissiontext;
    }

    public void setTotalwithdrawalwalletamount(String totalwithdrawalwalletamount) {
        this.totalwithdrawalwalletamount = totalwithdrawalwalletamount;
    }

    public void setTotalwithdrawalamounttext(String totalwithdrawalamounttext) {
        this.totalwithdrawalamounttext = totalwithdrawalamounttext;
    }

    public void setTotalwithdrawalamounttextsub(String totalwithdrawalamounttextsub) {
        this.totalwithdrawalamounttextsub = totalwithdrawalamounttextsub;
    }

    public void setDepositamount(String depositamount) {
        this.depositamount = depositamount;
    }

    public void setDeposittext(String deposittext) {
        this.deposittext = deposittext;
    }

    public void setDeposittextsub(String deposittextsub) {
        this.deposittextsub = deposittextsub;
    }

    public void setVideotext(String videotext) {
        this.videotext = videotext;
    }

    public void setVideolinkenglish(String videolinkenglish) {
        this.videolinkenglish = videolinkenglish;
    }

    public void setVideolinkhindi(String videolinkhindi) {
        this.videolinkhindi = videolinkhindi;
    }

    public void setReferalstext(String referalstext) {
        this.referalstext = referalstext;
    }

    public void setReferalno(String referalno) {
        this.referalno = referalno;
    }

    public void setReferalstextsub(String referalstextsub) {
        this.referalstextsub = referalstextsub;
    }

    public void setTotalprofitrecyclertxt(String totalprofitrecyclertxt) {
        this.totalprofitrecyclertxt = totalprofitrecyclertxt;
    }

    /**
     * Writes the d_t value, so pair it with getDepostitext, not with setDeposittext, which writes
     * td_t.
     */
    public void setDepostitext(String depostitext) {
        this.depostitext = depostitext;
    }

    public void setInfotext1(NoteModal infotext1) {
        this.infotext1 = infotext1;
    }

    public void setInfotext2(NoteModal infotext2) {
        this.infotext2 = infotext2;
    }

    public void setInfotext3(NoteModal infotext3) {
        this.infotext3 = infotext3;
    }

    public void setNote(NoteModal note) {
        this.note = note;
    }
}
