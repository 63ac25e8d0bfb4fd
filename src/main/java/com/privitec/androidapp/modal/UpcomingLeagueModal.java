/*
 * Holds one league entry as parsed from JSON by Gson. Each annotated private field is bound to the
 * JSON key named in its @SerializedName, and the getters and setters only read and write those
 * fields, with no checks or conversion. Values arrive as String, boxed Integer, Double or List, so
 * any key missing from the payload leaves its field null. The one field with no annotations, type,
 * is meant to be set through the constructor or setType. No method depends on another or on call
 * order; the object is a plain holder whose lists are shared by reference.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson fills this class by reflection on the fields, so the annotations, not the accessor names,
 * decide which JSON keys are read and written.
 */
public class UpcomingLeagueModal {

    @SerializedName("ladderid")
    @Expose
    private String ladderid;
    /**
     * The key keeps the spelling confirmedlegue and the accessor names follow it, so correcting
     * the spelling in the annotation alone would stop this field from being filled.
     */
    @SerializedName("confirmedlegue")
    @Expose
    private String confirmedlegue;
    /**
     * leaguename and leaguename1 are two independent keys; nothing here derives one from the
     * other.
     */
    @SerializedName("leaguename")
    @Expose
    private String leaguename;
    @SerializedName("leaguename1")
    @Expose
    private String leaguename1;
    @SerializedName("contestcode")
    @Expose
    private String contestcode;
    /**
     * Short keys such as bl, cds, cm, cb and db are kept exactly as the payload names them, and
     * each is read as a plain String with no parsing.
     */
    @SerializedName("bl")
    @Expose
    private String bl;
    @SerializedName("typeofleague")
    @Expose
    private String typeofleague;
    @SerializedName("entryallowed")
    @Expose
    private String entryallowed;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * currentparticipants and totalparticipants are boxed Integers. Gson accepts a JSON number or
     * a numeric string here but throws on other text, and a missing key leaves null, so unboxing
     * into an int without a null check throws NullPointerException.
     */
    @SerializedName("currentparticipants")
    @Expose
    private Integer currentparticipants;
    @SerializedName("totalparticipants")
    @Expose
    private Integer totalparticipants;
    @SerializedName("dynamicwindistid")
    @Expose
    private String dynamicwindistid;
    /**
     * totalwinnings is a String while totalwinners is an Integer, so arithmetic on the winnings
     * needs parsing by the caller. Gson stores a JSON number here as its text, e.g. 500 becomes
     * "500".
     */
    @SerializedName("totalwinnings")
    @Expose
    private String totalwinnings;
    @SerializedName("totalwinners")
    @Expose
    private Integer totalwinners;
    /**
     * The JSON key fprize is read into the field firstprize, so a search for the key will not find
     * the accessor name getFirstprize.
     */
    @SerializedName("fprize")
    @Expose
    private String firstprize;
    /**
     * The eighteen r-prefixed fields from here on come in groups of three that share a stem and
     * end in t, sc and ec. Each is an independent String with its own getter and setter, and
     * nothing here keeps the three of a group consistent.
     */
    @SerializedName("rlbt")
    @Expose
    private String rlbt;
    @SerializedName("rlbsc")
    @Expose
    private String rlbsc;
    @SerializedName("rlbec")
    @Expose
    private String rlbec;
    @SerializedName("rlmt")
    @Expose
    private String rlmt;
    @SerializedName("rlmsc")
    @Expose
    private String rlmsc;
    @SerializedName("rlmec")
    @Expose
    private String rlmec;
    @SerializedName("rltt")
    @Expose
    private String rltt;
    @SerializedName("rltsc")
    @Expose
    private String rltsc;
    @SerializedName("rltec")
    @Expose
    private String rltec;
    @SerializedName("rrbt")
    @Expose
    private String rrbt;
    @SerializedName("rrbsc")
    @Expose
    private String rrbsc;
    @SerializedName("rrbec")
    @Expose
    private String rrbec;
    @SerializedName("rrmt")
    @Expose
    private String rrmt;
    @SerializedName("rrmsc")
    @Expose
    private String rrmsc;
    @SerializedName("rrmec")
    @Expose
    private String rrmec;
    @SerializedName("rrtt")
    @Expose
    private String rrtt;
    @SerializedName("rrtsc")
    @Expose
    private String rrtsc;
    @SerializedName("rrtec")
    @Expose
    private String rrtec;
    /**
     * pt1 through pt6 repeat the same three-suffix pattern six times. Adding a seventh group means
     * a new field, key, getter and setter, since nothing here is indexed.
     */
    @SerializedName("pt1t")
    @Expose
    private String pt1t;
    @SerializedName("pt1sc")
    @Expose
    private String pt1sc;
    @SerializedName("pt1ec")
    @Expose
    private String pt1ec;
    @SerializedName("pt2t")
    @Expose
    private String pt2t;
    @SerializedName("pt2sc")
    @Expose
    private String pt2sc;
    @SerializedName("pt2ec")
    @Expose
    private String pt2ec;
    @SerializedName("pt3t")
    @Expose
    private String pt3t;
    @SerializedName("pt3sc")
    @Expose
    private String pt3sc;
    @SerializedName("pt3ec")
    @Expose
    private String pt3ec;
    @SerializedName("pt4t")
    @Expose
    private String pt4t;
    @SerializedName("pt4sc")
    @Expose
    private String pt4sc;
    @SerializedName("pt4ec")
    @Expose
    private String pt4ec;
    @SerializedName("pt5t")
    @Expose
    private String pt5t;
    @SerializedName("pt5sc")
    @Expose
    private String pt5sc;
    @SerializedName("pt5ec")
    @Expose
    private String pt5ec;
    @SerializedName("pt6t")
    @Expose
    private String pt6t;
    @SerializedName("pt6sc")
    @Expose
    private String pt6sc;
    @SerializedName("pt6ec")
    @Expose
    private String pt6ec;
    @SerializedName("cds")
    @Expose
    private String cds;
    @SerializedName("cm")
    @Expose
    private String cm;
    @SerializedName("cb")
    @Expose
    private String cb;
    @SerializedName("db")
    @Expose
    private String db;
    /**
     * winnerspercentage is the only Double; Gson reads a JSON number such as 12.5 directly, and
     * null again means the key was absent.
     */
    @SerializedName("winnerspercentage")
    @Expose
    private Double winnerspercentage;
    /**
     * finaldynamicwinnings is an Integer, so a fractional value such as 10.5 in the payload makes
     * Gson throw while parsing the whole object.
     */
    @SerializedName("finaldynamicwinnings")
    @Expose
    private Integer finaldynamicwinnings;
    @SerializedName("finalbreakup")
    @Expose
    private String finalbreakup;
    /**
     * matchid is a String but titleid an Integer, so comparing ids across these fields needs
     * conversion by the caller.
     */
    @SerializedName("matchid")
    @Expose
    private String matchid;
    @SerializedName("titleid")
    @Expose
    private Integer titleid;
    @SerializedName("img1")
    @Expose
    private String img1;
    @SerializedName("img2")
    @Expose
    private String img2;
    /**
     * discountavailable and discounttext are Strings, while discountedentryfee, discount and
     * joiningamount are Integers. A missing key leaves each field null independently, so a payload
     * can carry a discount text without a fee.
     */
    @SerializedName("discountavailable")
    @Expose
    private String discountavailable;
    @SerializedName("discounttext")
    @Expose
    private String discounttext;
    @SerializedName("discountedentryfee")
    @Expose
    private Integer discountedentryfee;
    /**
     * Bound to the short key dl. The field stays null when dl is absent, so callers must
     * null-check before iterating.
     */
    @SerializedName("dl")
    @Expose
    private List<DiscountModal> discountlist = null;

    /**
     * wdtext feeds the field withdraw, and wdinfo further down feeds withdrawinfo; the two are
     * separate strings with separate keys.
     */
    @SerializedName("wdtext")
    @Expose
    private String withdraw;
    /**
     * multipleentry is a String and teamstojoin an Integer; this class does not relate either of
     * them to myteamscount or noofteamsjoined.
     */
    @SerializedName("multipleentry")
    @Expose
    private String multipleentry;
    @SerializedName("teamstojoin")
    @Expose
    private Integer teamstojoin;
    @SerializedName("windisttype")
    @Expose
    private String windisttype;
    @SerializedName("discount")
    @Expose
    private Integer discount;
    @SerializedName("joiningamount")
    @Expose
    private Integer joiningamount;
    @SerializedName("featuredleague")
    @Expose
    private String featuredleague;
    /**
     * note holds NoteModal elements read from the JSON array under note. An empty array gives an
     * empty list and a missing key gives null.
     */
    @SerializedName("note")
    @Expose
    private List<NoteModal> note = null;
    /**
     * joinedteams has no initializer but behaves like the other lists: it is null if the key is
     * absent, otherwise it holds whatever strings the array held, duplicates included.
     */
    @SerializedName("joinedteams")
    @Expose
    private List<String> joinedteams;
    @SerializedName("img1_t")
    @Expose
    private String img1_t;
    @SerializedName("img2_t")
    @Expose
    private String img2_t;
    @SerializedName("myteamscount")
    @Expose
    private Integer myteamscount;
    /**
     * The JSON key infinite is read into the field inf, which is exposed as getInf and setInf.
     */
    @SerializedName("infinite")
    @Expose
    private String inf;
    @SerializedName("joiningbonusstatus")
    @Expose
    private String joiningbonusstatus;
    /**
     * img_s and t_s are Integers while img1_t and img2_t are Strings, so the same null and
     * numeric-text rules as the other boxed fields apply to them.
     */
    @SerializedName("img_s")
    @Expose
    private Integer img_s;
    @SerializedName("usablebonustype")
    @Expose
    private String usablebonustype;
    @SerializedName("t_s")
    @Expose
    private Integer t_s;
    /**
     * leagueid is held alongside ladderid as a separate String key, and this class does not relate
     * the two.
     */
    @SerializedName("leagueid")
    @Expose
    private String leagueid;
    @SerializedName("noofteamsjoined")
    @Expose
    private Integer noofteamsjoined;
    /**
     * The value = form binds the key wdinfo exactly as the shorter form does elsewhere.
     */
    @SerializedName(value = "wdinfo")
    @Expose
    private String withdrawinfo;

    public String type;
    /**
     * This is the only constructor, so code building an instance by hand must supply the tag.
     * Because there is no no-argument constructor, Gson creates parsed instances without running
     * this one, and type stays null unless the payload or setType supplies it.
     */
    public UpcomingLeagueModal(String tv) {
        type = tv;
    }

    public String getBl() {
        return bl;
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

    /**
     * Returns the boxed value as stored, which may be null.
     */
    public Integer getCurrentparticipants() {
        return currentparticipants;
    }

    public String getDb() {
        return db;
    }

    public Integer getDiscount() {
        return discount;
    }

    public String getDiscountavailable() {
        return discountavailable;
    }

    public Integer getDiscountedentryfee() {
        return discountedentryfee;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes elements
     * changes this object; the result may be null.
     */
    public List<DiscountModal> getDiscountlist() {
        return discountlist;
    }

    public String getDiscounttext() {
        return discounttext;
    }

    public String getDynamicwindistid() {
        return dynamicwindistid;
    }

    public String getEntryallowed() {
        return entryallowed;
    }

    public String getFeaturedleague() {
        return featuredleague;
    }

    public String getFinalbreakup() {
        return finalbreakup;
    }

    public Integer getFinaldynamicwinnings() {
        return finaldynamicwinnings;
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

    /**
     * Same reference and null behaviour as getDiscountlist.
     */
    public List<String> getJoinedteams() {
        return joinedteams;
    }

    public Integer getJoiningamount() {
        return joiningamount;
    }

    public String getJoiningbonusstatus() {
        return joiningbonusstatus;
    }

    public String getLadderid() {
        return ladderid;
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

    public String getMatchid() {
        return matchid;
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
     * Same reference and null behaviour as getDiscountlist.
     */
    public List<NoteModal> getNote() {
        return note;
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

    public Integer getTotalparticipants() {
        return totalparticipants;
    }

    public Integer getTotalwinners() {
        return totalwinners;
    }

    public String getTotalwinnings() {
        return totalwinnings;
    }

    public String getType() {
        return type;
    }

    public String getTypeofleague() {
        return typeofleague;
    }

    public String getUsablebonustype() {
        return usablebonustype;
    }

    public String getWindisttype() {
        return windisttype;
    }

    /**
     * May return null, so unboxing or comparing it with a primitive needs a prior null check.
     */
    public Double getWinnerspercentage() {
        return winnerspercentage;
    }

    public String getWithdraw() {
        return withdraw;
    }

    public String getWithdrawinfo() {
        return withdrawinfo;
    }

    public void setBl(String bl) {
        this.bl = bl;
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

    public void setDiscount(Integer discount) {
        this.discount = discount;
    }

    public void setDiscountavailable(String discountavailable) {
        this.discountavailable = discountavailable;
    }

    public void setDiscountedentryfee(Integer discountedentryfee) {
        this.discountedentryfee = discountedentryfee;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * through getDiscountlist; passing null clears it.
     */
    public void setDiscountlist(List<DiscountModal> discountlist) {
        this.discountlist = discountlist;
    }

    public void setDiscounttext(String discounttext) {
        this.discounttext = discounttext;
    }

    public void setDynamicwindistid(String dynamicwindistid) {
        this.dynamicwindistid = dynamicwindistid;
    }

    public void setEntryallowed(String entryallowed) {
        this.entryallowed = entryallowed;
    }

    public void setFeaturedleague(String featuredleague) {
        this.featuredleague = featuredleague;
    }

    public void setFinalbreakup(String finalbreakup) {
        this.finalbreakup = finalbreakup;
    }

    public void setFinaldynamicwinnings(Integer finaldynamicwinnings) {
        this.finaldynamicwinnings = finaldynamicwinnings;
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

    /**
     * Stores the list by reference, like setDiscountlist.
     */
    public void setJoinedteams(List<String> joinedteams) {
        this.joinedteams = joinedteams;
    }

    public void setJoiningamount(Integer joiningamount) {
        this.joiningamount = joiningamount;
    }

    public void setJoiningbonusstatus(String joiningbonusstatus) {
        this.joiningbonusstatus = joiningbonusstatus;
    }

    public void setLadderid(String ladderid) {
        this.ladderid = ladderid;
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

    public void setMatchid(String matchid) {
        this.matchid = matchid;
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
     * Stores the list by reference, like setDiscountlist.
     */
    public void setNote(List<NoteModal> note) {
        this.note = note;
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

    public void setTotalparticipants(Integer totalparticipants) {
        this.totalparticipants = totalparticipants;
    }

    public void setTotalwinners(Integer totalwinners) {
        this.totalwinners = totalwinners;
    }

    public void setTotalwinnings(String totalwinnings) {
        this.totalwinnings = totalwinnings;
    }

    /**
     * Overwrites the tag given to the constructor and has no effect on any annotated field.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setTypeofleague(String typeofleague) {
        this.typeofleague = typeofleague;
    }

    public void setUsablebonustype(String usablebonustype) {
        this.usablebonustype = usablebonustype;
    }

    public void setWindisttype(String windisttype) {
        this.windisttype = windisttype;
    }

    /**
     * Accepts null, which getWinnerspercentage then returns as is.
     */
    public void setWinnerspercentage(Double winnerspercentage) {
        this.winnerspercentage = winnerspercentage;
    }

    public void setWithdraw(String withdraw) {
        this.withdraw = withdraw;
    }

    /**
     * Like every setter in this class, it assigns its argument without validation, null included.
     */
    public void setWithdrawinfo(String withdrawinfo) {
        this.withdrawinfo = withdrawinfo;
    }
}
