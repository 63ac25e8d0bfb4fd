/*
 * Holds one contest record as parsed from JSON by Gson. Each field is bound to a JSON key through
 * its @SerializedName annotation, and @Expose marks it for inclusion when the Gson instance is
 * built to require that annotation. The class has no logic of its own: callers read parsed values
 * through the getters and may overwrite them through the setters, which store exactly what they
 * are given. Every field except minAmount is a reference type, so every getter except getMinAmount
 * can return null when its key was absent from the payload.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so Gson creates an instance with the field
 * initializers applied and then assigns only the keys present in the payload; any field without a
 * matching key keeps its initial value, which is null for all fields but minAmount.
 */
public class Contest {
    /**
     * Short keys such as this one are kept verbatim as field names. Renaming the Java field does
     * not affect parsing, but changing the annotation value breaks the link to the payload key.
     */
    @SerializedName("bl")
    @Expose
    private String bl;
    /**
     * A Double rather than a double, so a missing key reads back as null instead of 0.0; unboxing
     * it straight into a primitive throws NullPointerException in that case.
     */
    @SerializedName("bonuspercent")
    @Expose
    private Double bonuspercent;
    @SerializedName("bonusteams")
    @Expose
    private Integer bonusteams;
    @SerializedName("cb")
    @Expose
    private String cb;
    @SerializedName("cds")
    @Expose
    private String cds;
    @SerializedName("cm")
    @Expose
    private String cm;
    /**
     * Only the annotation value must match the payload spelling exactly; the field and its
     * accessors share that spelling, but renaming them alone leaves parsing unchanged.
     */
    @SerializedName("confirmedlegue")
    @Expose
    private String confirmedlegue;
    @SerializedName("contestcode")
    @Expose
    private String contestcode;
    /**
     * Gson also accepts a quoted numeric string for an Integer field, but a non-numeric string
     * fails the whole Contest parse with a JsonSyntaxException.
     */
    @SerializedName("currentparticipants")
    @Expose
    private Integer currentparticipants;
    @SerializedName("db")
    @Expose
    private String db;
    /**
     * Stored as given; nothing in this class relates it to discountedentryfee or discountlist, so
     * those values come independently from the payload.
     */
    @SerializedName("discount")
    @Expose
    private Double discount;
    @SerializedName("discountavailable")
    @Expose
    private String discountavailable;
    @SerializedName("discountedentryfee")
    @Expose
    private Double discountedentryfee;
    /**
     * Bound to the short key dl although the field is named discountlist; Gson builds one
     * DiscountModal per array element. The null initializer means an absent key yields null, while
     * a present empty array yields an empty list, so callers must handle both.
     */
    @SerializedName("dl")
    @Expose
    private List<DiscountModal> discountlist = null;
    @SerializedName("discounttext")
    @Expose
    private String discounttext;
    @SerializedName("entryallowed")
    @Expose
    private String entryallowed;
    @SerializedName("featuredleague")
    @Expose
    private String featuredleague;
    /**
     * Key fprize maps to firstprize. Because the field is a String, Gson stores a JSON number in
     * its text form, and any formatting is kept exactly as sent.
     */
    @SerializedName("fprize")
    @Expose
    private String firstprize;
    @SerializedName("img1")
    @Expose
    private String img1;
    @SerializedName("img1_t")
    @Expose
    private String img1_t;
    @SerializedName("img2")
    @Expose
    private String img2;
    @SerializedName("img2_t")
    @Expose
    private String img2_t;
    /**
     * One of several Integer fields; like the others it is null when the key is absent, not zero.
     */
    @SerializedName("img_s")
    @Expose
    private Integer img_s;
    /**
     * Key infinite maps to the field inf. It is held as a String rather than a boolean, so callers
     * compare its text.
     */
    @SerializedName("infinite")
    @Expose
    private String inf;
    /**
     * Key j_con maps to joinConditionType; when tracing payload data, search for the key rather
     * than the field name.
     */
    @SerializedName("j_con")
    @Expose
    private String joinConditionType;
    @SerializedName("joiningamount")
    @Expose
    private Integer joiningamount;
    @SerializedName("joiningbonusstatus")
    @Expose
    private String joiningbonusstatus;
    @SerializedName("leagueid")
    @Expose
    private String leagueid;
    @SerializedName("leaguename")
    @Expose
    private String leaguename;
    @SerializedName("leaguename1")
    @Expose
    private String leaguename1;
    /**
     * Nested JSON object parsed into a Matchdetail by the same annotation rules; null when the key
     * is missing.
     */
    @SerializedName("matchdetail")
    @Expose
    private Matchdetail matchdetail;
    @SerializedName("matchid")
    @Expose
    private String matchid;
    /**
     * The only primitive field. When min_a is absent or JSON null, Gson leaves the default 0.0, so
     * a missing value cannot be told apart from a real zero.
     */
    @SerializedName("min_a")
    @Expose
    private double minAmount;
    @SerializedName("multipleentry")
    @Expose
    private String multipleentry;
    @SerializedName("myteamscount")
    @Expose
    private Integer myteamscount;
    @SerializedName("noofteamsjoined")
    @Expose
    private Integer noofteamsjoined;
    /**
     * Same null-versus-empty behaviour as the dl list: an absent key gives null, and [] gives an
     * empty list of NoteModal.
     */
    @SerializedName("note")
    @Expose
    private List<NoteModal> note = null;
    @SerializedName("priority")
    @Expose
    private Integer priority;
    /**
     * Fields pt1 through pt6 form six groups of three strings with the suffixes ec, sc and t. Each
     * is a separate key, so a seventh group would need three new fields, annotations, getters and
     * setters.
     */
    @SerializedName("pt1ec")
    @Expose
    private String pt1ec;
    @SerializedName("pt1sc")
    @Expose
    private String pt1sc;
    @SerializedName("pt1t")
    @Expose
    private String pt1t;
    @SerializedName("pt2ec")
    @Expose
    private String pt2ec;
    @SerializedName("pt2sc")
    @Expose
    private String pt2sc;
    @SerializedName("pt2t")
    @Expose
    private String pt2t;
    @SerializedName("pt3ec")
    @Expose
    private String pt3ec;
    @SerializedName("pt3sc")
    @Expose
    private String pt3sc;
    @SerializedName("pt3t")
    @Expose
    private String pt3t;
    @SerializedName("pt4ec")
    @Expose
    private String pt4ec;
    @SerializedName("pt4sc")
    @Expose
    private String pt4sc;
    @SerializedName("pt4t")
    @Expose
    private String pt4t;
    @SerializedName("pt5ec")
    @Expose
    private String pt5ec;
    @SerializedName("pt5sc")
    @Expose
    private String pt5sc;
    @SerializedName("pt5t")
    @Expose
    private String pt5t;
    @SerializedName("pt6ec")
    @Expose
    private String pt6ec;
    @SerializedName("pt6sc")
    @Expose
    private String pt6sc;
    @SerializedName("pt6t")
    @Expose
    private String pt6t;
    /**
     * The rl and rr groups follow the same three-suffix pattern over b, m and t, giving eighteen
     * separate string keys from rlbec to rrtt, each with its own accessor pair below.
     */
    @SerializedName("rlbec")
    @Expose
    private String rlbec;
    @SerializedName("rlbsc")
    @Expose
    private String rlbsc;
    @SerializedName("rlbt")
    @Expose
    private String rlbt;
    @SerializedName("rlmec")
    @Expose
    private String rlmec;
    @SerializedName("rlmsc")
    @Expose
    private String rlmsc;
    @SerializedName("rlmt")
    @Expose
    private String rlmt;
    @SerializedName("rltec")
    @Expose
    private String rltec;
    @SerializedName("rltsc")
    @Expose
    private String rltsc;
    @SerializedName("rltt")
    @Expose
    private String rltt;
    @SerializedName("rrbec")
    @Expose
    private String rrbec;
    @SerializedName("rrbsc")
    @Expose
    private String rrbsc;
    @SerializedName("rrbt")
    @Expose
    private String rrbt;
    @SerializedName("rrmec")
    @Expose
    private String rrmec;
    @SerializedName("rrmsc")
    @Expose
    private String rrmsc;
    @SerializedName("rrmt")
    @Expose
    private String rrmt;
    @SerializedName("rrtec")
    @Expose
    private String rrtec;
    @SerializedName("rrtsc")
    @Expose
    private String rrtsc;
    @SerializedName("rrtt")
    @Expose
    private String rrtt;
    /**
     * Field name keeps the underscore of its key spl_prize, as img1_t, img_s and t_s do.
     */
    @SerializedName("spl_prize")
    @Expose
    private String spl_prize;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("t_s")
    @Expose
    private Integer t_s;
    @SerializedName("teamstojoin")
    @Expose
    private Integer teamstojoin;
    /**
     * Integer here while leagueid and matchid are Strings, so comparing identifiers across these
     * fields needs a conversion.
     */
    @SerializedName("titleid")
    @Expose
    private Integer titleid;
    @SerializedName("totalparticipants")
    @Expose
    private Integer totalparticipants;
    /**
     * totalwinners and totalwinnings are Strings while totalparticipants is an Integer, so
     * arithmetic on them needs parsing by the caller, which fails on non-numeric text.
     */
    @SerializedName("totalwinners")
    @Expose
    private String totalwinners;
    @SerializedName("totalwinnings")
    @Expose
    private String totalwinnings;
    @SerializedName("usablebonusamount")
    @Expose
    private Double usablebonusamount;
    @SerializedName("usablebonustype")
    @Expose
    private String usablebonustype;
    @SerializedName("windisttype")
    @Expose
    private String windisttype;
    /**
     * Another Double: null when absent, so any percentage calculation must check it first.
     */
    @SerializedName("winnerspercentage")
    @Expose
    private Double winnerspercentage;
    /**
     * Keys wdtext and wdinfo map to the fields withdraw and withdrawinfo.
     */
    @SerializedName("wdtext")
    @Expose
    private String withdraw;
    @SerializedName("wdinfo")
    @Expose
    private String withdrawinfo;

    public String getBl() {
        return bl;
    }

    public Double getBonuspercent() {
        return bonuspercent;
    }

    public Integer getBonusteams() {
        return bonusteams;
    }

    public String getCb() {
        return cb;
    }

    public String getCds() {
        return cds;
    }

    public String getCm() {
        return cm;
    }

    public String getConfirmedlegue() {
        return confirmedlegue;
    }

    public String getContestcode() {
        return contestcode;
    }

    public Integer getCurrentparticipants() {
        return currentparticipants;
    }

    public String getDb() {
        return db;
    }

    public Double getDiscount() {
        return discount;
    }

    public String getDiscountavailable() {
        return discountavailable;
    }

    public Double getDiscountedentryfee() {
        return discountedentryfee;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this Contest too; may be null, as described on the field.
     */
    public List<DiscountModal> getDiscountlist() {
        return discountlist;
    }

    public String getDiscounttext() {
        return discounttext;
    }

    public String getEntryallowed() {
        return entryallowed;
    }

    public String getFeaturedleague() {
        return featuredleague;
    }

    public String getFirstprize() {
        return firstprize;
    }

    public String getImg1() {
        return img1;
    }

    public String getImg1_t() {
        return img1_t;
    }

    public String getImg2() {
        return img2;
    }

    public String getImg2_t() {
        return img2_t;
    }

    public Integer getImg_s() {
        return img_s;
    }

    public String getInf() {
        return inf;
    }

    public String getJoinConditionType() {
        return joinConditionType;
    }

    public Integer getJoiningamount() {
        return joiningamount;
    }

    public String getJoiningbonusstatus() {
        return joiningbonusstatus;
    }

    public String getLeagueid() {
        return leagueid;
    }

    public String getLeaguename() {
        return leaguename;
    }

    public String getLeaguename1() {
        return leaguename1;
    }

    /**
     * Returns the same Matchdetail reference that was parsed or set, so changes made through it
     * show up in this Contest.
     */
    public Matchdetail getMatchdetail() {
        return matchdetail;
    }

    public String getMatchid() {
        return matchid;
    }

    /**
     * Needs no null check, unlike the boxed getters around it.
     */
    public double getMinAmount() {
        return minAmount;
    }

    public String getMultipleentry() {
        return multipleentry;
    }

    public Integer getMyteamscount() {
        return myteamscount;
    }

    public Integer getNoofteamsjoined() {
        return noofteamsjoined;
    }

    /**
     * Returns the stored list reference directly, with the same sharing and null behaviour as
     * getDiscountlist.
     */
    public List<NoteModal> getNote() {
        return note;
    }

    public Integer getPriority() {
        return priority;
    }

    public String getPt1ec() {
        return pt1ec;
    }

    public String getPt1sc() {
        return pt1sc;
    }

    public String getPt1t() {
        return pt1t;
    }

    public String getPt2ec() {
        return pt2ec;
    }

    public String getPt2sc() {
        return pt2sc;
    }

    public String getPt2t() {
        return pt2t;
    }

    public String getPt3ec() {
        return pt3ec;
    }

    public String getPt3sc() {
        return pt3sc;
    }

    public String getPt3t() {
        return pt3t;
    }

    public String getPt4ec() {
        return pt4ec;
    }

    public String getPt4sc() {
        return pt4sc;
    }

    public String getPt4t() {
        return pt4t;
    }

    public String getPt5ec() {
        return pt5ec;
    }

    public String getPt5sc() {
        return pt5sc;
    }

    public String getPt5t() {
        return pt5t;
    }

    public String getPt6ec() {
        return pt6ec;
    }

    public String getPt6sc() {
        return pt6sc;
    }

    public String getPt6t() {
        return pt6t;
    }

    public String getRlbec() {
        return rlbec;
    }

    public String getRlbsc() {
        return rlbsc;
    }

    public String getRlbt() {
        return rlbt;
    }

    public String getRlmec() {
        return rlmec;
    }

    public String getRlmsc() {
        return rlmsc;
    }

    public String getRlmt() {
        return rlmt;
    }

    public String getRltec() {
        return rltec;
    }

    public String getRltsc() {
        return rltsc;
    }

    public String getRltt() {
        return rltt;
    }

    public String getRrbec() {
        return rrbec;
    }

    public String getRrbsc() {
        return rrbsc;
    }

    public String getRrbt() {
        return rrbt;
    }

    public String getRrmec() {
        return rrmec;
    }

    public String getRrmsc() {
        return rrmsc;
    }

    public String getRrmt() {
        return rrmt;
    }

    public String getRrtec() {
        return rrtec;
    }

    public String getRrtsc() {
        return rrtsc;
    }

    public String getRrtt() {
        return rrtt;
    }

    public String getSpl_prize() {
        return spl_prize;
    }

    public String getStatus() {
        return status;
    }

    public Integer getT_s() {
        return t_s;
    }

    public Integer getTeamstojoin() {
        return teamstojoin;
    }

    public Integer getTitleid() {
        return titleid;
    }

    /**
     * Returned unboxed-ready as Integer; comparing it with getCurrentparticipants using ==
     * compares references, so use equals or unbox both after null checks.
     */
    public Integer getTotalparticipants() {
        return totalparticipants;
    }

    public String getTotalwinners() {
        return totalwinners;
    }

    public String getTotalwinnings() {
        return totalwinnings;
    }

    public Double getUsablebonusamount() {
        return usablebonusamount;
    }

    public String getUsablebonustype() {
        return usablebonustype;
    }

    public String getWindisttype() {
        return windisttype;
    }

    public Double getWinnerspercentage() {
        return winnerspercentage;
    }

    public String getWithdraw() {
        return withdraw;
    }

    public String getWithdrawinfo() {
        return withdrawinfo;
    }

    /**
     * Setters assign without validation. Passing null clears the field, and the matching getter
     * then returns null.
     */
    public void setBl(String bl) {
        this.bl = bl;
    }

    public void setBonuspercent(Double bonuspercent) {
        this.bonuspercent = bonuspercent;
    }

    public void setBonusteams(Integer bonusteams) {
        this.bonusteams = bonusteams;
    }

    public void setCb(String cb) {
        this.cb = cb;
    }

    public void setCds(String cds) {
        this.cds = cds;
    }

    public void setCm(String cm) {
        this.cm = cm;
    }

    public void setConfirmedlegue(String confirmedlegue) {
        this.confirmedlegue = confirmedlegue;
    }

    public void setContestcode(String contestcode) {
        this.contestcode = contestcode;
    }

    public void setCurrentparticipants(Integer currentparticipants) {
        this.currentparticipants = currentparticipants;
    }

    public void setDb(String db) {
        this.db = db;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public void setDiscountavailable(String discountavailable) {
        this.discountavailable = discountavailable;
    }

    public void setDiscountedentryfee(Double discountedentryfee) {
        this.discountedentryfee = discountedentryfee;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are
     * visible through getDiscountlist.
     */
    public void setDiscountlist(List<DiscountModal> discountlist) {
        this.discountlist = discountlist;
    }

    public void setDiscounttext(String discounttext) {
        this.discounttext = discounttext;
    }

    public void setEntryallowed(String entryallowed) {
        this.entryallowed = entryallowed;
    }

    public void setFeaturedleague(String featuredleague) {
        this.featuredleague = featuredleague;
    }

    public void setFirstprize(String firstprize) {
        this.firstprize = firstprize;
    }

    public void setImg1(String img1) {
        this.img1 = img1;
    }

    public void setImg1_t(String img1_t) {
        this.img1_t = img1_t;
    }

    public void setImg2(String img2) {
        this.img2 = img2;
    }

    public void setImg2_t(String img2_t) {
        this.img2_t = img2_t;
    }

    public void setImg_s(Integer img_s) {
        this.img_s = img_s;
    }

    public void setInf(String inf) {
        this.inf = inf;
    }

    public void setJoinConditionType(String joinConditionType) {
        this.joinConditionType = joinConditionType;
    }

    public void setJoiningamount(Integer joiningamount) {
        this.joiningamount = joiningamount;
    }

    public void setJoiningbonusstatus(String joiningbonusstatus) {
        this.joiningbonusstatus = joiningbonusstatus;
    }

    public void setLeagueid(String leagueid) {
        this.leagueid = leagueid;
    }

    public void setLeaguename(String leaguename) {
        this.leaguename = leaguename;
    }

    public void setLeaguename1(String leaguename1) {
        this.leaguename1 = leaguename1;
    }

    public void setMatchdetail(Matchdetail matchdetail) {
        this.matchdetail = matchdetail;
    }

    public void setMatchid(String matchid) {
        this.matchid = matchid;
    }

    /**
     * Takes a primitive, so the field can never be set to null; passing a null Double from a
     * caller throws NullPointerException during unboxing.
     */
    public void setMinAmount(double minAmount) {
        this.minAmount = minAmount;
    }

    public void setMultipleentry(String multipleentry) {
        this.multipleentry = multipleentry;
    }

    public void setMyteamscount(Integer myteamscount) {
        this.myteamscount = myteamscount;
    }

    public void setNoofteamsjoined(Integer noofteamsjoined) {
        this.noofteamsjoined = noofteamsjoined;
    }

    /**
     * Stores the given list reference as is, like setDiscountlist.
     */
    public void setNote(List<NoteModal> note) {
        this.note = note;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setPt1ec(String pt1ec) {
        this.pt1ec = pt1ec;
    }

    public void setPt1sc(String pt1sc) {
        this.pt1sc = pt1sc;
    }

    public void setPt1t(String pt1t) {
        this.pt1t = pt1t;
    }

    public void setPt2ec(String pt2ec) {
        this.pt2ec = pt2ec;
    }

    public void setPt2sc(String pt2sc) {
        this.pt2sc = pt2sc;
    }

    public void setPt2t(String pt2t) {
        this.pt2t = pt2t;
    }

    public void setPt3ec(String pt3ec) {
        this.pt3ec = pt3ec;
    }

    public void setPt3sc(String pt3sc) {
        this.pt3sc = pt3sc;
    }

    public void setPt3t(String pt3t) {
        this.pt3t = pt3t;
    }

    public void setPt4ec(String pt4ec) {
        this.pt4ec = pt4ec;
    }

    public void setPt4sc(String pt4sc) {
        this.pt4sc = pt4sc;
    }

    public void setPt4t(String pt4t) {
        this.pt4t = pt4t;
    }

    public void setPt5ec(String pt5ec) {
        this.pt5ec = pt5ec;
    }

    public void setPt5sc(String pt5sc) {
        this.pt5sc = pt5sc;
    }

    public void setPt5t(String pt5t) {
        this.pt5t = pt5t;
    }

    public void setPt6ec(String pt6ec) {
        this.pt6ec = pt6ec;
    }

    public void setPt6sc(String pt6sc) {
        this.pt6sc = pt6sc;
    }

    public void setPt6t(String pt6t) {
        this.pt6t = pt6t;
    }

    public void setRlbec(String rlbec) {
        this.rlbec = rlbec;
    }

    public void setRlbsc(String rlbsc) {
        this.rlbsc = rlbsc;
    }

    public void setRlbt(String rlbt) {
        this.rlbt = rlbt;
    }

    public void setRlmec(String rlmec) {
        this.rlmec = rlmec;
    }

    public void setRlmsc(String rlmsc) {
        this.rlmsc = rlmsc;
    }

    public void setRlmt(String rlmt) {
        this.rlmt = rlmt;
    }

    public void setRltec(String rltec) {
        this.rltec = rltec;
    }

    public void setRltsc(String rltsc) {
        this.rltsc = rltsc;
    }

    public void setRltt(String rltt) {
        this.rltt = rltt;
    }

    public void setRrbec(String rrbec) {
        this.rrbec = rrbec;
    }

    public void setRrbsc(String rrbsc) {
        this.rrbsc = rrbsc;
    }

    public void setRrbt(String rrbt) {
        this.rrbt = rrbt;
    }

    public void setRrmec(String rrmec) {
        this.rrmec = rrmec;
    }

    public void setRrmsc(String rrmsc) {
        this.rrmsc = rrmsc;
    }

    public void setRrmt(String rrmt) {
        this.rrmt = rrmt;
    }

    public void setRrtec(String rrtec) {
        this.rrtec = rrtec;
    }

    public void setRrtsc(String rrtsc) {
        this.rrtsc = rrtsc;
    }

    public void setRrtt(String rrtt) {
        this.rrtt = rrtt;
    }

    public void setSpl_prize(String spl_prize) {
        this.spl_prize = spl_prize;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setT_s(Integer t_s) {
        this.t_s = t_s;
    }

    public void setTeamstojoin(Integer teamstojoin) {
        this.teamstojoin = teamstojoin;
    }

    public void setTitleid(Integer titleid) {
        this.titleid = titleid;
    }

    /**
     * No check against currentparticipants or any other count is made here, so values that
     * contradict each other are stored without error.
     */
    public void setTotalparticipants(Integer totalparticipants) {
        this.totalparticipants = totalparticipants;
    }

    public void setTotalwinners(String totalwinners) {
        this.totalwinners = totalwinners;
    }

    public void setTotalwinnings(String totalwinnings) {
        this.totalwinnings = totalwinnings;
    }

    public void setUsablebonusamount(Double usablebonusamount) {
        this.usablebonusamount = usablebonusamount;
    }

    public void setUsablebonustype(String usablebonustype) {
        this.usablebonustype = usablebonustype;
    }

    public void setWindisttype(String windisttype) {
        this.windisttype = windisttype;
    }

    public void setWinnerspercentage(Double winnerspercentage) {
        this.winnerspercentage = winnerspercentage;
    }

    public void setWithdraw(String withdraw) {
        this.withdraw = withdraw;
    }

    /**
     * Last setter. Like the rest, it only replaces the field and has no effect on how Gson maps
     * the wdinfo key.
     */
    public void setWithdrawinfo(String withdrawinfo) {
        this.withdrawinfo = withdrawinfo;
    }
}
