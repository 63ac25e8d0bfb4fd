/*
 * Holds one JSON object that Gson fills by reflection. Each field is matched to the key in its
 * @SerializedName string, not to the field name. Many kinds of reply share this one class, so in
 * any given reply most keys are absent and their fields stay null. Callers read values through the
 * getters. Gson writes the fields directly, so the setters matter only to code that builds or
 * edits an instance by hand. Most values, amounts included, are strings; a few are Double,
 * Integer, lists or nested model objects, and each needs its own null check.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No constructor is declared, so Gson uses the implicit no-argument one, and a field stays null
 * until its key is read from the JSON.
 */
public class SuccessResponse {

    /**
     * The annotation string, not the field name, decides which JSON key fills the field. Renaming
     * the Java field is harmless, but editing the string stops that value being read, with no
     * error.
     */
    @SerializedName("a_add")
    private String a_add;
    @SerializedName("a_amount")
    private String a_amount;
    @SerializedName("b_amount")
    private String b_amount;
    @SerializedName("b_t")
    private String b_t;
    /**
     * Kept as text. Gson's string adapter also accepts a JSON number here, so 250 arrives as
     * "250". Arithmetic needs an explicit parse, which fails on empty or malformed text.
     */
    @SerializedName("amount")
    private String amount;
    /**
     * A boxed Double, so it is null when the key is absent or null. Unboxing it in arithmetic
     * without a check throws NullPointerException.
     */
    @SerializedName("bonusamount")
    private Double bonusamount;
    @SerializedName("cjac")
    private String cjac;
    @SerializedName("cjr")
    private String cjr;
    @SerializedName("d_d")
    private String d_d;
    @SerializedName("d_ds")
    private String d_ds;
    @SerializedName("d_n")
    private String d_n;
    /**
     * Key "d_s" fills a field with a different name. Raw JSON uses the short key, while Java code
     * goes through getD_status.
     */
    @SerializedName("d_s")
    private String d_status;
    /**
     * Key "d_u" likewise lands in d_url, so searching for the key will not find the getter.
     */
    @SerializedName("d_u")
    private String d_url;
    @SerializedName("dc")
    private String dc;
    @SerializedName("dipositedamount")
    private String dipositedamount;
    /**
     * Key "dp" fills the field duplicate; the annotation is the only link between the two names.
     */
    @SerializedName("dp")
    private String duplicate;
    @SerializedName("e_fee")
    private String e_fee;
    @SerializedName("email")
    private String email;
    /**
     * Key "fe" fills freeentries, and the annotation is again the only link.
     */
    @SerializedName("fe")
    private String freeentries;
    @SerializedName("hd")
    private String hd;
    /**
     * A Double, like bonusamount, while the other amount fields are String. Combining the two
     * kinds needs a parse on one side and a null check on the other.
     */
    @SerializedName("instantamount")
    private Double instantamount;
    @SerializedName("msg")
    private String msg;
    /**
     * Key "offerresponse" is parsed as a nested CouponsAllOfferModal. Gson builds it from the JSON
     * object under that key. A string or array there makes parsing of the whole reply throw, not
     * just this field.
     */
    @SerializedName("offerresponse")
    private CouponsAllOfferModal myoffercard;
    @SerializedName("name")
    private String name;
    @SerializedName("nv")
    private Integer nv;
    @SerializedName("orderid")
    private String orderid;
    @SerializedName("otpsent")
    private String otpsent;
    /**
     * The key keeps its capital S. Gson matches keys case-sensitively, so a reply spelling it
     * "p_s" leaves this null.
     */
    @SerializedName("p_S")
    private String p_S;
    @SerializedName("p_d")
    private String p_d;
    /**
     * Filled from a JSON array of objects. An absent key gives null, not an empty list, so check
     * for null before iterating.
     */
    @SerializedName("p_l")
    private List<PdfList> p_l;
    /**
     * Key "p_referrals" fills partnerreferrals. As with p_l, an absent key gives null rather than
     * an empty list.
     */
    @SerializedName("p_referrals")
    private List<PartnerReferrals> partnerreferrals;
    @SerializedName("phoneno")
    private String phoneno;
    @SerializedName("profileimage")
    private String profileimage;
    @SerializedName("referalcode")
    private String referalcode;
    @SerializedName("response")
    private String response;
    @SerializedName("s")
    private String s;
    /**
     * Key "rewardtype" is stored in spinnertype, and the annotation is what ties them together.
     */
    @SerializedName("rewardtype")
    private String spinnertype;
    @SerializedName("status")
    private String status;
    @SerializedName("statusmsg")
    private String statusmsg;
    @SerializedName("t1_n")
    private String t1_n;
    @SerializedName("t1_p")
    private String t1_p;
    @SerializedName("t1_r")
    private String t1_r;
    @SerializedName("t2_n")
    private String t2_n;
    @SerializedName("t2_p")
    private String t2_p;
    @SerializedName("t2_r")
    private String t2_r;
    @SerializedName("teamid")
    private String teamid;
    @SerializedName("teamname")
    private String teamname;
    /**
     * "token" and "txnToken" are distinct keys because matching is case-sensitive. A reply
     * spelling the latter "txntoken" would leave txnToken null.
     */
    @SerializedName("token")
    private String token;
    @SerializedName("txnToken")
    private String txnToken;
    @SerializedName("type")
    private String type;
    @SerializedName("uniqueid")
    private String uniqueid;
    /**
     * notedata and notes are plain strings, unlike note below, which is parsed as a NoteModal
     * object.
     */
    @SerializedName("notedata")
    private String notedata;
    @SerializedName("notes")
    private String notes;
    /**
     * Keys "in1" to "in3" and "note" all parse into NoteModal, so a change to that class changes
     * how all four are read.
     */
    @SerializedName("in1")
    private NoteModal infotext1;
    @SerializedName("in2")
    private NoteModal infotext2;
    @SerializedName("in3")
    private NoteModal infotext3;
    @SerializedName("note")
    private NoteModal note;
    @SerializedName("availabletoken")
    private String availabletoken;
    @SerializedName("availableamount")
    private String availableamount;
    @SerializedName("applink")
    private String applink;
    /**
     * Another nullable list, filled from a JSON array under "rummy_t_offer".
     */
    @SerializedName("rummy_t_offer")
    private List<RummyTableOffer> rummy_t_offer;
    /**
     * A Double, so a whole number such as 3 in the JSON is held as 3.0. Code that needs an int
     * must null-check and then call intValue().
     */
    @SerializedName("scratchcards")
    private Double scratchcards;

    public String getA_add() {
        return a_add;
    }

    public String getA_amount() {
        return a_amount;
    }

    public String getAmount() {
        return amount;
    }

    public String getApplink() {
        return applink;
    }

    public String getAvailableamount() {
        return availableamount;
    }

    public String getAvailabletoken() {
        return availabletoken;
    }

    public String getB_amount() {
        return b_amount;
    }

    public String getB_t() {
        return b_t;
    }

    /**
     * Returns null, not 0.0, when the key was absent.
     */
    public Double getBonusamount() {
        return bonusamount;
    }

    public String getCjac() {
        return cjac;
    }

    public String getCjr() {
        return cjr;
    }

    public String getD_d() {
        return d_d;
    }

    public String getD_ds() {
        return d_ds;
    }

    public String getD_n() {
        return d_n;
    }

    public String getD_status() {
        return d_status;
    }

    public String getD_url() {
        return d_url;
    }

    public String getDc() {
        return dc;
    }

    public String getDipositedamount() {
        return dipositedamount;
    }

    public String getDuplicate() {
        return duplicate;
    }

    public String getE_fee() {
        return e_fee;
    }

    public String getEmail() {
        return email;
    }

    public String getFreeentries() {
        return freeentries;
    }

    public String getHd() {
        return hd;
    }

    public NoteModal getInfotext1() {
        return infotext1;
    }

    public NoteModal getInfotext2() {
        return infotext2;
    }

    public NoteModal getInfotext3() {
        return infotext3;
    }

    public Double getInstantamount() {
        return instantamount;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns null when "offerresponse" was absent.
     */
    public CouponsAllOfferModal getMyoffercard() {
        return myoffercard;
    }

    public String getName() {
        return name;
    }

    public NoteModal getNote() {
        return note;
    }

    public String getNotedata() {
        return notedata;
    }

    public String getNotes() {
        return notes;
    }

    public Integer getNv() {
        return nv;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getOtpsent() {
        return otpsent;
    }

    public String getP_S() {
        return p_S;
    }

    public String getP_d() {
        return p_d;
    }

    /**
     * Returns the very list Gson built, so a caller that adds or removes elements changes it for
     * every other holder of this object.
     */
    public List<PdfList> getP_l() {
        return p_l;
    }

    public List<PartnerReferrals> getPartnerreferrals() {
        return partnerreferrals;
    }

    public String getPhoneno() {
        return phoneno;
    }

    public String getProfileimage() {
        return profileimage;
    }

    public String getReferalcode() {
        return referalcode;
    }

    public String getResponse() {
        return response;
    }

    public List<RummyTableOffer> getRummy_t_offer() {
        return rummy_t_offer;
    }

    public String getS() {
        return s;
    }

    /**
     * Returns null, not 0.0, when the key was absent.
     */
    public Double getScratchcards() {
        return scratchcards;
    }

    public String getSpinnertype() {
        return spinnertype;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusmsg() {
        return statusmsg;
    }

    public String getT1_n() {
        return t1_n;
    }

    public String getT1_p() {
        return t1_p;
    }

    public String getT1_r() {
        return t1_r;
    }

    public String getT2_n() {
        return t2_n;
    }

    public String getT2_p() {
        return t2_p;
    }

    public String getT2_r() {
        return t2_r;
    }

    public String getTeamid() {
        return teamid;
    }

    public String getTeamname() {
        return teamname;
    }

    public String getToken() {
        return token;
    }

    public String getTxnToken() {
        return txnToken;
    }

    public String getType() {
        return type;
    }

    public String getUniqueid() {
        return uniqueid;
    }

    /**
     * Setters store the given value as is, with no copy or validation. Passing null leaves the
     * field as it would be for an absent key.
     */
    public void setA_add(String a_add) {
        this.a_add = a_add;
    }

    public void setA_amount(String a_amount) {
        this.a_amount = a_amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setApplink(String applink) {
        this.applink = applink;
    }

    public void setAvailableamount(String availableamount) {
        this.availableamount = availableamount;
    }

    public void setAvailabletoken(String availabletoken) {
        this.availabletoken = availabletoken;
    }

    public void setB_amount(String b_amount) {
        this.b_amount = b_amount;
    }

    public void setB_t(String b_t) {
        this.b_t = b_t;
    }

    public void setBonusamount(Double bonusamount) {
        this.bonusamount = bonusamount;
    }

    public void setCjac(String cjac) {
        this.cjac = cjac;
    }

    public void setCjr(String cjr) {
        this.cjr = cjr;
    }

    public void setD_d(String d_d) {
        this.d_d = d_d;
    }

    public void setD_ds(String d_ds) {
        this.d_ds = d_ds;
    }

    public void setD_n(String d_n) {
        this.d_n = d_n;
    }

    public void setD_status(String d_status) {
        this.d_status = d_status;
    }

    public void setD_url(String d_url) {
        this.d_url = d_url;
    }

    public void setDc(String dc) {
        this.dc = dc;
    }

    public void setDipositedamount(String dipositedamount) {
        this.dipositedamount = dipositedamount;
    }

    public void setDuplicate(String duplicate) {
        this.duplicate = duplicate;
    }

    public void setE_fee(String e_fee) {
        this.e_fee = e_fee;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFreeentries(String freeentries) {
        this.freeentries = freeentries;
    }

    public void setHd(String hd) {
        this.hd = hd;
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

    public void setInstantamount(Double instantamount) {
        this.instantamount = instantamount;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMyoffercard(CouponsAllOfferModal myoffercard) {
        this.myoffercard = myoffercard;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(NoteModal note) {
        this.note = note;
    }

    public void setNotedata(String notedata) {
        this.notedata = notedata;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setNv(Integer nv) {
        this.nv = nv;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setOtpsent(String otpsent) {
        this.otpsent = otpsent;
    }

    public void setP_S(String p_S) {
        this.p_S = p_S;
    }

    public void setP_d(String p_d) {
        this.p_d = p_d;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show through getP_l.
     */
    public void setP_l(List<PdfList> p_l) {
        this.p_l = p_l;
    }

    public void setPartnerreferrals(List<PartnerReferrals> partnerreferrals) {
        this.partnerreferrals = partnerreferrals;
    }

    public void setPhoneno(String phoneno) {
        this.phoneno = phoneno;
    }

    public void setProfileimage(String profileimage) {
        this.profileimage = profileimage;
    }

    public void setReferalcode(String referalcode) {
        this.referalcode = referalcode;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    /**
     * Keeps the caller's list by reference, the same as setP_l.
     */
    public void setRummy_t_offer(List<RummyTableOffer> rummy_t_offer) {
        this.rummy_t_offer = rummy_t_offer;
    }

    public void setS(String s) {
        this.s = s;
    }

    public void setScratchcards(Double scratchcards) {
        this.scratchcards = scratchcards;
    }

    public void setSpinnertype(String spinnertype) {
        this.spinnertype = spinnertype;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusmsg(String statusmsg) {
        this.statusmsg = statusmsg;
    }

    public void setT1_n(String t1_n) {
        this.t1_n = t1_n;
    }

    public void setT1_p(String t1_p) {
        this.t1_p = t1_p;
    }

    public void setT1_r(String t1_r) {
        this.t1_r = t1_r;
    }

    public void setT2_n(String t2_n) {
        this.t2_n = t2_n;
    }

    public void setT2_p(String t2_p) {
        this.t2_p = t2_p;
    }

    public void setT2_r(String t2_r) {
        this.t2_r = t2_r;
    }

    public void setTeamid(String teamid) {
        this.teamid = teamid;
    }

    public void setTeamname(String teamname) {
        this.teamname = teamname;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTxnToken(String txnToken) {
        this.txnToken = txnToken;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUniqueid(String uniqueid) {
        this.uniqueid = uniqueid;
    }
}
