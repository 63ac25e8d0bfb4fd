/*
 * Holds one profile response parsed by Gson: each private field is bound to a fixed JSON key by
 * @SerializedName, and the getters and setters only read or replace those references, with no
 * checks, defaults or side effects. The usual path is JSON into the fields through reflection,
 * then out through the getters, though any setter can overwrite a parsed value afterwards. Numbers
 * are boxed Double or Integer, so a key absent from the JSON leaves null rather than zero, and
 * four fields hold nested NoteModal objects parsed by that class's own mapping.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Declares no constructor, so the implicit no-argument one lets Gson create an instance and then
 * fill fields by reflection; JSON keys with no matching annotation are skipped, and keys the
 * response leaves out keep their field at null.
 */
public class ProfileModal {

    @SerializedName("accountnumber")
    @Expose
    private String accountnumber;
    /**
     * Status and verification values like this one are plain Strings stored exactly as sent; the
     * class defines no allowed set of values, so comparisons and the null case are left to the
     * reader of the getter.
     */
    @SerializedName("accountstatus")
    @Expose
    private String accountstatus;
    @SerializedName("accountverification")
    @Expose
    private String accountverification;
    /**
     * Amounts typed Double are null when the key is absent; a quoted number such as "250.5" still
     * parses, but text that is not a number makes Gson fail the whole profile parse rather than
     * just this field.
     */
    @SerializedName("addedamount")
    @Expose
    private Double addedamount;
    @SerializedName("availableamount")
    @Expose
    private Double availableamount;
    /**
     * Short keys such as aw_st are bound to longer field names, so searching for the key text
     * finds only this annotation, not the getter that exposes the value.
     */
    @SerializedName("aw_st")
    @Expose
    private String availablewithdrwaltext;
    @SerializedName("bankaccount")
    @Expose
    private String bankaccount;
    @SerializedName("bankimagestatus")
    @Expose
    private String bankimagestatus;
    /**
     * This limit, like paytmmax and upimax, is a nullable Double that the class never compares
     * with any amount; a check such as amount <= getBankmax() unboxes it and throws
     * NullPointerException when the key was missing.
     */
    @SerializedName("bankmax")
    @Expose
    private Double bankmax;
    @SerializedName("bankstatus")
    @Expose
    private String bankstatus;
    /**
     * bankstatus and bankstatustext come from two keys and are filled independently, so either can
     * be null while the other is set; the same holds for the kycstatus and kycstatustext pair.
     */
    @SerializedName("bankstatustext")
    @Expose
    private String bankstatustext;
    @SerializedName("bonusamount")
    @Expose
    private Double bonusamount;
    /**
     * The keys c_t, c_a, c_at and c_d differ by a letter or two; each annotation must keep its
     * exact string, because swapping two would move values between fields without any parse error.
     */
    @SerializedName("c_t")
    @Expose
    private String cahbactext;
    /**
     * Typed String although named as an amount, so the text is kept as sent; a JSON number here
     * becomes its text form, and adding it to anything needs Double.parseDouble, which throws
     * NullPointerException on null and NumberFormatException on empty or non-numeric text.
     */
    @SerializedName("c_a")
    @Expose
    private String carryforwardamount;
    @SerializedName("c_at")
    @Expose
    private String carryforwardamounttxt;
    /**
     * The c_b_p, c_f_p and c_i_p percentages carry no range check, so a value such as 150.0 or
     * -5.0 is stored as given and nothing here keeps it within 0 to 100.
     */
    @SerializedName("c_b_p")
    @Expose
    private Double cashbackbonuspercent;
    @SerializedName("c_d")
    @Expose
    private String cashbackdata;
    @SerializedName("c_f_p")
    @Expose
    private Double cashbackfreepercent;
    @SerializedName("c_i_p")
    @Expose
    private Double cashbackinstantpercent;
    /**
     * Counts are boxed Integer: a whole JSON number such as 3 or 3.0 fills the field, a fractional
     * one such as 3.5 makes Gson fail the parse instead of rounding, and an absent key leaves
     * null.
     */
    @SerializedName("contestown")
    @Expose
    private Integer contestown;
    @SerializedName("contestplayed")
    @Expose
    private Integer contestplayed;
    @SerializedName("converttext")
    @Expose
    private String converttext;
    /**
     * The deposit and withdrawal sums (d_s, w_s) are Strings while their text partners come from
     * separate keys, so a sum can be present with its text null or the reverse.
     */
    @SerializedName("d_s")
    @Expose
    private String depositsum;
    @SerializedName("d_st")
    @Expose
    private String depositsumtxt;
    /**
     * Contact values such as email and phoneno are stored without format checks; an empty string
     * and a missing key give different results, empty text versus null.
     */
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("emailverified")
    @Expose
    private String emailverified;
    @SerializedName("fantasystatus")
    @Expose
    private String fantasystatus;
    @SerializedName("imagestatus")
    @Expose
    private String imagestatus;
    /**
     * Filled from a nested JSON object through NoteModal's own mapping; a JSON null or missing key
     * leaves null, and a non-object value such as a string makes Gson fail the parse.
     */
    @SerializedName("in1")
    @Expose
    private NoteModal infotext1;
    @SerializedName("in2")
    @Expose
    private NoteModal infotext2;
    @SerializedName("in3")
    @Expose
    private NoteModal infotext3;
    @SerializedName("kycimagestatus")
    @Expose
    private String kycimagestatus;
    @SerializedName("kycstatus")
    @Expose
    private String kycstatus;
    @SerializedName("kycstatustext")
    @Expose
    private String kycstatustext;
    @SerializedName("kycverification")
    @Expose
    private String kycverification;
    /**
     * level and points are Integer counts with the same null and fractional-number behaviour as
     * contestown and contestplayed.
     */
    @SerializedName("level")
    @Expose
    private Integer level;
    @SerializedName("l_t")
    @Expose
    private String linktype;
    /**
     * Minimum stored as a Double that this class never checks against availableamount or
     * winningamount; for example a response with minwithdrawal 200.0 and availableamount 150.0 is
     * held unchanged.
     */
    @SerializedName("minwithdrawal")
    @Expose
    private Double minwithdrawal;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("notdsamount")
    @Expose
    private Double notdsamount;
    /**
     * note is the fourth NoteModal field besides in1 to in3 and parses the same way.
     */
    @SerializedName("note")
    @Expose
    private NoteModal note;
    @SerializedName("pancardverification")
    @Expose
    private String pancardverification;
    @SerializedName("panstatus")
    @Expose
    private String panstatus;
    @SerializedName("paytmmax")
    @Expose
    private Double paytmmax;
    @SerializedName("paytmnoverification")
    @Expose
    private String paytmnoverification;
    @SerializedName("paytmnumber")
    @Expose
    private String paytmnumber;
    @SerializedName("phoneno")
    @Expose
    private String phoneno;
    @SerializedName("phoneverifed")
    @Expose
    private String phoneverifed;
    @SerializedName("points")
    @Expose
    private Integer points;
    @SerializedName("profilestatus")
    @Expose
    private String profilestatus;
    /**
     * referalcode and referalcodeused are separate Strings; nothing here ties one to the other or
     * checks that they differ.
     */
    @SerializedName("referalcode")
    @Expose
    private String referalcode;
    @SerializedName("referalcodeused")
    @Expose
    private String referalcodeused;
    @SerializedName("ra_t")
    @Expose
    private String remainingamounttowithdrawtext;
    /**
     * response, status and statustext are three independent Strings; the class neither interprets
     * them nor derives one from another.
     */
    @SerializedName("response")
    @Expose
    private String response;
    @SerializedName("r_t")
    @Expose
    private String rewardtext;
    @SerializedName("rewardtwo")
    @Expose
    private String rewardtwo;
    /**
     * Keeps the JSON key as its Java name, underscores included, which is why its accessors are
     * getShow_c_amount and setShow_c_amount.
     */
    @SerializedName("show_c_amount")
    @Expose
    private String show_c_amount;
    /**
     * Flags like s_d, s_all and s_td are Strings, not booleans: Gson stores a JSON true as the
     * text "true" and a number as its digits, so callers compare text and must handle null.
     */
    @SerializedName("s_d")
    @Expose
    private String showcashbackdata;
    @SerializedName("s_all")
    @Expose
    private String showdetaildata;
    @SerializedName("s_td")
    @Expose
    private String showtdsdata;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("statustext")
    @Expose
    private String statustext;
    /**
     * Percentage kept as a Double with no range check; the class computes no deduction from it, so
     * any amount it applies to is worked out elsewhere.
     */
    @SerializedName("t_p")
    @Expose
    private Double tdspercent;
    @SerializedName("t_t")
    @Expose
    private String tdstext;
    @SerializedName("teamname")
    @Expose
    private String teamname;
    /**
     * t_tt sits beside t_t and r_t, keys one character apart, so each annotation string must stay
     * exact to keep values in the right fields.
     */
    @SerializedName("t_tt")
    @Expose
    private String titletext;
    @SerializedName("totalwinningamount")
    @Expose
    private Double totalwinningamount;
    /**
     * upiid, paytmnumber and bankaccount are independent Strings; none is required, and the class
     * does not check that any one of them is set.
     */
    @SerializedName("upiid")
    @Expose
    private String upiid;
    @SerializedName("upimax")
    @Expose
    private Double upimax;
    @SerializedName("upiverification")
    @Expose
    private String upiverification;
    /**
     * Both video links are raw Strings with no URL parsing here, so empty or malformed text passes
     * through unchanged to whatever code opens it.
     */
    @SerializedName("v_le")
    @Expose
    private String videolinkenglish;
    @SerializedName("v_lh")
    @Expose
    private String videolinkhindi;
    @SerializedName("v_t")
    @Expose
    private String videotext;

    /**
     * winningamount and totalwinningamount come from separate keys and neither is derived from the
     * other, so they can disagree.
     */
    @SerializedName("winningamount")
    @Expose
    private Double winningamount;

    /**
     * A Double whose label w_wst is a separate String key, so the number and its text can be null
     * or disagree independently.
     */
    @SerializedName("w_ws")
    @Expose
    private Double withdrawaamountwithouttds;

    @SerializedName("w_wst")
    @Expose
    private String withdrawaamountwithouttdstxt;

    @SerializedName("withdrawalmode")
    @Expose
    private String withdrawalmode;
    @SerializedName("w_s")
    @Expose
    private String withdrawalsum;
    @SerializedName("w_st")
    @Expose
    private String withdrawalsumtext;
    @SerializedName("w_t")
    @Expose
    private String withdrawtext;
    /**
     * Stored as an Integer from the JSON and never compared with anything in this class.
     */
    @SerializedName("withdrwalminversion")
    @Expose
    private Integer withdrwalminversion;

    /**
     * Every getter returns the stored reference as it is: null for any key the JSON lacked, never
     * a computed or default value.
     */
    public String getAccountnumber() {
        return accountnumber;
    }

    public String getAccountstatus() {
        return accountstatus;
    }

    public String getAccountverification() {
        return accountverification;
    }

    /**
     * Returns a boxed Double; assigning it to a primitive, as in double a = getAddedamount(),
     * unboxes and throws NullPointerException when the key was missing.
     */
    public Double getAddedamount() {
        return addedamount;
    }

    public Double getAvailableamount() {
        return availableamount;
    }

    public String getAvailablewithdrwaltext() {
        return availablewithdrwaltext;
    }

    public String getBankaccount() {
        return bankaccount;
    }

    public String getBankimagestatus() {
        return bankimagestatus;
    }

    public Double getBankmax() {
        return bankmax;
    }

    public String getBankstatus() {
        return bankstatus;
    }

    public String getBankstatustext() {
        return bankstatustext;
    }

    public Double getBonusamount() {
        return bonusamount;
    }

    public String getCahbactext() {
        return cahbactext;
    }

    public String getCarryforwardamount() {
        return carryforwardamount;
    }

    public String getCarryforwardamounttxt() {
        return carryforwardamounttxt;
    }

    public Double getCashbackbonuspercent() {
        return cashbackbonuspercent;
    }

    public String getCashbackdata() {
        return cashbackdata;
    }

    public Double getCashbackfreepercent() {
        return cashbackfreepercent;
    }

    public Double getCashbackinstantpercent() {
        return cashbackinstantpercent;
    }

    /**
     * Comparing two Integer results with == checks identity, which is only guaranteed to match
     * equal values from -128 to 127; use equals or unbox after a null check.
     */
    public Integer getContestown() {
        return contestown;
    }

    public Integer getContestplayed() {
        return contestplayed;
    }

    public String getConverttext() {
        return converttext;
    }

    public String getDepositsum() {
        return depositsum;
    }

    public String getDepositsumtxt() {
        return depositsumtxt;
    }

    public String getEmail() {
        return email;
    }

    public String getEmailverified() {
        return emailverified;
    }

    public String getFantasystatus() {
        return fantasystatus;
    }

    public String getImagestatus() {
        return imagestatus;
    }

    /**
     * Returns the same NoteModal instance the field holds, so changes made through it are seen by
     * every later call on this profile.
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

    public String getKycimagestatus() {
        return kycimagestatus;
    }

    public String getKycstatus() {
        return kycstatus;
    }

    public String getKycstatustext() {
        return kycstatustext;
    }

    public String getKycverification() {
        return kycverification;
    }

    public Integer getLevel() {
        return level;
    }

    public String getLinktype() {
        return linktype;
    }

    public Double getMinwithdrawal() {
        return minwithdrawal;
    }

    public String getName() {
        return name;
    }

    public Double getNotdsamount() {
        return notdsamount;
    }

    public NoteModal getNote() {
        return note;
    }

    public String getPancardverification() {
        return pancardverification;
    }

    public String getPanstatus() {
        return panstatus;
    }

    public Double getPaytmmax() {
        return paytmmax;
    }

    public String getPaytmnoverification() {
        return paytmnoverification;
    }

    public String getPaytmnumber() {
        return paytmnumber;
    }

    public String getPhoneno() {
        return phoneno;
    }

    public String getPhoneverifed() {
        return phoneverifed;
    }

    public Integer getPoints() {
        return points;
    }

    public String getProfilestatus() {
        return profilestatus;
    }

    public String getReferalcode() {
        return referalcode;
    }

    public String getReferalcodeused() {
        return referalcodeused;
    }

    public String getRemainingamounttowithdrawtext() {
        return remainingamounttowithdrawtext;
    }

    public String getResponse() {
        return response;
    }

    public String getRewardtext() {
        return rewardtext;
    }

    public String getRewardtwo() {
        return rewardtwo;
    }

    public String getShow_c_amount() {
        return show_c_amount;
    }

    public String getShowcashbackdata() {
        return showcashbackdata;
    }

    public String getShowdetaildata() {
        return showdetaildata;
    }

    public String getShowtdsdata() {
        return showtdsdata;
    }

    public String getStatus() {
        return status;
    }

    public String getStatustext() {
        return statustext;
    }

    /**
     * Returns null, not 0.0, when t_p was absent, so a calculation like amount * getTdspercent() /
     * 100 throws NullPointerException before any arithmetic.
     */
    public Double getTdspercent() {
        return tdspercent;
    }

    public String getTdstext() {
        return tdstext;
    }

    public String getTeamname() {
        return teamname;
    }

    public String getTitletext() {
        return titletext;
    }

    public Double getTotalwinningamount() {
        return totalwinningamount;
    }

    public String getUpiid() {
        return upiid;
    }

    public Double getUpimax() {
        return upimax;
    }

    public String getUpiverification() {
        return upiverification;
    }

    public String getVideolinkenglish() {
        return videolinkenglish;
    }

    public String getVideolinkhindi() {
        return videolinkhindi;
    }

    public String getVideotext() {
        return videotext;
    }

    public Double getWinningamount() {
        return winningamount;
    }

    public Double getWithdrawaamountwithouttds() {
        return withdrawaamountwithouttds;
    }

    public String getWithdrawaamountwithouttdstxt() {
        return withdrawaamountwithouttdstxt;
    }

    public String getWithdrawalmode() {
        return withdrawalmode;
    }

    public String getWithdrawalsum() {
        return withdrawalsum;
    }

    public String getWithdrawalsumtext() {
        return withdrawalsumtext;
    }

    public String getWithdrawtext() {
        return withdrawtext;
    }

    public Integer getWithdrwalminversion() {
        return withdrwalminversion;
    }

    /**
     * Every setter replaces only its own field, with no validation and null accepted, so paired
     * values such as a sum and its text are not kept in step here.
     */
    public void setAccountnumber(String accountnumber) {
        this.accountnumber = accountnumber;
    }

    public void setAccountstatus(String accountstatus) {
        this.accountstatus = accountstatus;
    }

    public void setAccountverification(String accountverification) {
        this.accountverification = accountverification;
    }

    public void setAddedamount(Double addedamount) {
        this.addedamount = addedamount;
    }

    public void setAvailableamount(Double availableamount) {
        this.availableamount = availableamount;
    }

    public void setAvailablewithdrwaltext(String availablewithdrwaltext) {
        this.availablewithdrwaltext = availablewithdrwaltext;
    }

    public void setBankaccount(String bankaccount) {
        this.bankaccount = bankaccount;
    }

    public void setBankimagestatus(String bankimagestatus) {
        this.bankimagestatus = bankimagestatus;
    }

    public void setBankmax(Double bankmax) {
        this.bankmax = bankmax;
    }

    public void setBankstatus(String bankstatus) {
        this.bankstatus = bankstatus;
    }

    public void setBankstatustext(String bankstatustext) {
        this.bankstatustext = bankstatustext;
    }

    public void setBonusamount(Double bonusamount) {
        this.bonusamount = bonusamount;
    }

    public void setCahbactext(String cahbactext) {
        this.cahbactext = cahbactext;
    }

    public void setCarryforwardamount(String carryforwardamount) {
        this.carryforwardamount = carryforwardamount;
    }

    public void setCarryforwardamounttxt(String carryforwardamounttxt) {
        this.carryforwardamounttxt = carryforwardamounttxt;
    }

    public void setCashbackbonuspercent(Double cashbackbonuspercent) {
        this.cashbackbonuspercent = cashbackbonuspercent;
    }

    public void setCashbackdata(String cashbackdata) {
        this.cashbackdata = cashbackdata;
    }

    public void setCashbackfreepercent(Double cashbackfreepercent) {
        this.cashbackfreepercent = cashbackfreepercent;
    }

    public void setCashbackinstantpercent(Double cashbackinstantpercent) {
        this.cashbackinstantpercent = cashbackinstantpercent;
    }

    public void setContestown(Integer contestown) {
        this.contestown = contestown;
    }

    public void setContestplayed(Integer contestplayed) {
        this.contestplayed = contestplayed;
    }

    public void setConverttext(String converttext) {
        this.converttext = converttext;
    }

    public void setDepositsum(String depositsum) {
        this.depositsum = depositsum;
    }

    public void setDepositsumtxt(String depositsumtxt) {
        this.depositsumtxt = depositsumtxt;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailverified(String emailverified) {
        this.emailverified = emailverified;
    }

    public void setFantasystatus(String fantasystatus) {
        this.fantasystatus = fantasystatus;
    }

    public void setImagestatus(String imagestatus) {
        this.imagestatus = imagestatus;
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

    public void setKycimagestatus(String kycimagestatus) {
        this.kycimagestatus = kycimagestatus;
    }

    public void setKycstatus(String kycstatus) {
        this.kycstatus = kycstatus;
    }

    public void setKycstatustext(String kycstatustext) {
        this.kycstatustext = kycstatustext;
    }

    public void setKycverification(String kycverification) {
        this.kycverification = kycverification;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setLinktype(String linktype) {
        this.linktype = linktype;
    }

    public void setMinwithdrawal(Double minwithdrawal) {
        this.minwithdrawal = minwithdrawal;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotdsamount(Double notdsamount) {
        this.notdsamount = notdsamount;
    }

    /**
     * Stores the given NoteModal reference itself, not a copy, so the caller and this profile
     * share one object afterwards.
     */
    public void setNote(NoteModal note) {
        this.note = note;
    }

    public void setPancardverification(String pancardverification) {
        this.pancardverification = pancardverification;
    }

    public void setPanstatus(String panstatus) {
        this.panstatus = panstatus;
    }

    public void setPaytmmax(Double paytmmax) {
        this.paytmmax = paytmmax;
    }

    public void setPaytmnoverification(String paytmnoverification) {
        this.paytmnoverification = paytmnoverification;
    }

    public void setPaytmnumber(String paytmnumber) {
        this.paytmnumber = paytmnumber;
    }

    public void setPhoneno(String phoneno) {
        this.phoneno = phoneno;
    }

    public void setPhoneverifed(String phoneverifed) {
        this.phoneverifed = phoneverifed;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public void setProfilestatus(String profilestatus) {
        this.profilestatus = profilestatus;
    }

    public void setReferalcode(String referalcode) {
        this.referalcode = referalcode;
    }

    public void setReferalcodeused(String referalcodeused) {
        this.referalcodeused = referalcodeused;
    }

    public void setRemainingamounttowithdrawtext(String remainingamounttowithdrawtext) {
        this.remainingamounttowithdrawtext = remainingamounttowithdrawtext;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setRewardtext(String rewardtext) {
        this.rewardtext = rewardtext;
    }

    public void setRewardtwo(String rewardtwo) {
        this.rewardtwo = rewardtwo;
    }

    public void setShow_c_amount(String show_c_amount) {
        this.show_c_amount = show_c_amount;
    }

    public void setShowcashbackdata(String showcashbackdata) {
        this.showcashbackdata = showcashbackdata;
    }

    public void setShowdetaildata(String showdetaildata) {
        this.showdetaildata = showdetaildata;
    }

    public void setShowtdsdata(String showtdsdata) {
        this.showtdsdata = showtdsdata;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatustext(String statustext) {
        this.statustext = statustext;
    }

    /**
     * Accepts any Double, including null, NaN or values above 100, and stores it without change.
     */
    public void setTdspercent(Double tdspercent) {
        this.tdspercent = tdspercent;
    }

    public void setTdstext(String tdstext) {
        this.tdstext = tdstext;
    }

    public void setTeamname(String teamname) {
        this.teamname = teamname;
    }

    public void setTitletext(String titletext) {
        this.titletext = titletext;
    }

    public void setTotalwinningamount(Double totalwinningamount) {
        this.totalwinningamount = totalwinningamount;
    }

    public void setUpiid(String upiid) {
        this.upiid = upiid;
    }

    public void setUpimax(Double upimax) {
        this.upimax = upimax;
    }

    public void setUpiverification(String upiverification) {
        this.upiverification = upiverification;
    }

    public void setVideolinkenglish(String videolinkenglish) {
        this.videolinkenglish = videolinkenglish;
    }

    public void setVideolinkhindi(String videolinkhindi) {
        this.videolinkhindi = videolinkhindi;
    }

    public void setVideotext(String videotext) {
        this.videotext = videotext;
    }

    public void setWinningamount(Double winningamount) {
        this.winningamount = winningamount;
    }

    public void setWithdrawaamountwithouttds(Double withdrawaamountwithouttds) {
        this.withdrawaamountwithouttds = withdrawaamountwithouttds;
    }

    public void setWithdrawaamountwithouttdstxt(String withdrawaamountwithouttdstxt) {
        this.withdrawaamountwithouttdstxt = withdrawaamountwithouttdstxt;
    }

    public void setWithdrawalmode(String withdrawalmode) {
        this.withdrawalmode = withdrawalmode;
    }

    public void setWithdrawalsum(String withdrawalsum) {
        this.withdrawalsum = withdrawalsum;
    }

    public void setWithdrawalsumtext(String withdrawalsumtext) {
        this.withdrawalsumtext = withdrawalsumtext;
    }

    public void setWithdrawtext(String withdrawtext) {
        this.withdrawtext = withdrawtext;
    }

    /**
     * Accepts any Integer, including null and negatives; nothing in this class reads it back
     * except the getter.
     */
    public void setWithdrwalminversion(Integer withdrwalminversion) {
        this.withdrwalminversion = withdrwalminversion;
    }
}
