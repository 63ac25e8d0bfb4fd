/*
 * Holds one league record that Gson fills from a JSON object. Each private field is bound to a
 * JSON key by @SerializedName and flagged with @Expose. Gson writes the fields by reflection;
 * callers then read them through the getters or replace them through the setters, which store the
 * given value with no check or conversion. Nested values arrive as NoteModal objects, as lists of
 * NoteModal, or as a list of DiscountModal. No method depends on another and no call order is
 * needed; until parsing or a setter runs, reference fields hold null and the two primitive fields
 * hold zero.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeagueInfoModal {
    @SerializedName("bl")
    @Expose
    private String bl;
    @SerializedName("cancelreason")
    @Expose
    private String cancelreason;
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
     * The key and the field keep the spelling confirmedlegue. Gson matches keys exactly, so a
     * payload that spells the key differently leaves this field null.
     */
    @SerializedName("confirmedlegue")
    @Expose
    private String confirmedlegue;
    @SerializedName("contestcode")
    @Expose
    private String contestcode;
    /**
     * Kept as a String even though it holds a participant count, so any arithmetic needs a parse
     * by the caller. LeagueModel binds the same key to an Integer, so the two models can disagree
     * on the type of one payload value.
     */
    @SerializedName("currentparticipants")
    @Expose
    private String currentparticipants;
    @SerializedName("db")
    @Expose
    private String db;
    /**
     * Boxed Double, so a missing key or a JSON null leaves null. Unboxing, as in double d =
     * getDiscount(), then throws NullPointerException.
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
     * Bound to the short key "dl"; Gson builds one DiscountModal per element of the JSON array. A
     * missing key gives null, while "dl": [] gives an empty list, so callers can meet either.
     */
    @SerializedName("dl")
    @Expose
    private List<DiscountModal> discountlist;
    @SerializedName("discounttext")
    @Expose
    private String discounttext;
    @SerializedName("pdfstatus")
    @Expose
    private String downloadstatus;
    @SerializedName("entryallowed")
    @Expose
    private String entryallowed;
    @SerializedName("fantasyclosetime")
    @Expose
    private String fantasyclosetime;
    @SerializedName("featuredleague")
    @Expose
    private String featuredleague;
    @SerializedName("finalbreakup")
    @Expose
    private String finalbreakup;
    /**
     * Boxed Double, unlike the String totalwinnings further down, so one payload can carry
     * winnings amounts as both numbers and text.
     */
    @SerializedName("finaldynamicwinnings")
    @Expose
    private Double finaldynamicwinnings;
    /**
     * Bound to key "fprize" and stored as a String, so the value is kept exactly as sent with no
     * numeric formatting.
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
    @SerializedName("img_s")
    @Expose
    private Integer img_s;
    /**
     * Filled from key "infinite"; the field name inf does not take part in parsing.
     */
    @SerializedName("infinite")
    @Expose
    private String inf;
    /**
     * Keys "in1" to "in3" each map to a single NoteModal object, not a list. A JSON array under
     * one of these keys would make Gson fail with a JsonSyntaxException.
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
    @SerializedName("iscompare")
    @Expose
    private String iscompare;
    @SerializedName("ispdf")
    @Expose
    private String ispdf;
    /**
     * Filled from key "j_con".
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
    /**
     * Filled from the generic key "url", so a payload whose "url" carries some other link would
     * still land here.
     */
    @SerializedName("url")
    @Expose
    private String leaderboardurl;
    @SerializedName("leagueid")
    @Expose
    private String leagueid;
    @SerializedName("leaguename")
    @Expose
    private String leaguename;
    @SerializedName("leaguename1")
    @Expose
    private String leaguename1;
    @SerializedName("leaguestatus")
    @Expose
    private String leaguestatus;
    @SerializedName("matchid")
    @Expose
    private String matchid;
    @SerializedName("matchname")
    @Expose
    private String matchname;
    /**
     * Primitive double bound to key "min_a". A missing key leaves 0.0, so a payload without the
     * key and one with "min_a": 0 look the same to callers; "min_a": 25 gives 25.0.
     */
    @SerializedName("min_a")
    @Expose
    private double minAmount;
    @SerializedName("multipleentry")
    @Expose
    private String multipleentry;
    /**
     * Filled independently of mytotalwinnings_s below from a separate key. Nothing here keeps the
     * number and the text in step, and either can be null while the other is set.
     */
    @SerializedName("mytotalwinnings")
    @Expose
    private Double mytotalwinnings;
    @SerializedName("mytotalwinnings_s")
    @Expose
    private String mytotalwinnings_s;
    @SerializedName("noofteams")
    @Expose
    private Integer noofteams;
    @SerializedName("noofteamsjoined")
    @Expose
    private Integer noofteamsjoined;
    /**
     * The "note" key gives a list, while "note1" below gives one NoteModal from its own key. The
     * two are parsed separately, and neither is derived from the other.
     */
    @SerializedName("note")
    @Expose
    private List<NoteModal> note;
    @SerializedName("note1")
    @Expose
    private NoteModal note1;
    @SerializedName("pdfurl")
    @Expose
    private String pdfurl;
    @SerializedName("points")
    @Expose
    private Double points;
    @SerializedName("previousrank")
    @Expose
    private Integer previousrank;
    @SerializedName("rank")
    @Expose
    private Integer rank;
    @SerializedName("refund")
    @Expose
    private String refund;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Keys "T1" to "T5" are uppercase. Gson compares key names case-sensitively, so a lowercase
     * "t1" in the payload leaves these fields null.
     */
    @SerializedName("T1")
    @Expose
    private NoteModal t1;
    @SerializedName("T2")
    @Expose
    private NoteModal t2;
    @SerializedName("T3")
    @Expose
    private NoteModal t3;
    @SerializedName("T4")
    @Expose
    private NoteModal t4;
    @SerializedName("T5")
    @Expose
    private NoteModal  t5;
    @SerializedName("t_s")
    @Expose
    private Integer t_s;
    @SerializedName("team1flag")
    @Expose
    private String team1flag;
    @SerializedName("team2flag")
    @Expose
    private String team2flag;
    @SerializedName("teamstojoin")
    @Expose
    private Integer teamstojoin;
    /**
     * Primitive int, so a missing key yields 0 rather than null. By contrast, noofteams and
     * noofteamsjoined are Integer and yield null. For example, an empty JSON object gives
     * getTotalparticipants() == 0 but getNoofteams() == null.
     */
    @SerializedName("totalparticipants")
    @Expose
    private int totalparticipants;
    @SerializedName("totalwinners")
    @Expose
    private String totalwinners;
    @SerializedName("totalwinnings")
    @Expose
    private String totalwinnings;
    @SerializedName("typeofleague")
    @Expose
    private String typeofleague;
    @SerializedName("usablebonustype")
    @Expose
    private String usablebonustype;
    @SerializedName("windisttype")
    @Expose
    private String windisttype;
    /**
     * Double here, while LeagueModel reads the same key into a String field.
     */
    @SerializedName("winnerspercentage")
    @Expose
    private Double winnerspercentage;
    /**
     * Keys "wdtext" and "wdinfo" fill withdraw and withdrawinfo.
     */
    @SerializedName("wdtext")
    @Expose
    private String withdraw;
    @SerializedName("wdinfo")
    @Expose
    private String withdrawinfo;

    /**
     * Accessor pairs follow no strict order; the infotext pairs come first, and the t4 and t5
     * pairs sit near the end. Nothing depends on where a method is declared.
     */
    public NoteModal getInfotext1() {
        return infotext1;
    }

    /**
     * Like every setter in this class, this stores the argument as given, null included, with no
     * validation.
     */
    public void setInfotext1(NoteModal infotext1) {
        this.infotext1 = infotext1;
    }

    public NoteModal getInfotext2() {
        return infotext2;
    }

    public void setInfotext2(NoteModal infotext2) {
        this.infotext2 = infotext2;
    }

    public NoteModal getInfotext3() {
        return infotext3;
    }

    public void setInfotext3(NoteModal infotext3) {
        this.infotext3 = infotext3;
    }

    public String getBl() {
        return bl;
    }

    public void setBl(String bl) {
        this.bl = bl;
    }

    /**
     * Returns null when the payload lacked the key, so unboxing the result needs a null check
     * first.
     */
    public Double getMytotalwinnings() {
        return mytotalwinnings;
    }

    public void setMytotalwinnings(Double mytotalwinnings) {
        this.mytotalwinnings = mytotalwinnings;
    }

    public String getMytotalwinnings_s() {
        return mytotalwinnings_s;
    }

    public void setMytotalwinnings_s(String mytotalwinnings_s) {
        this.mytotalwinnings_s = mytotalwinnings_s;
    }

    public String getCancelreason() {
        return cancelreason;
    }

    public void setCancelreason(String cancelreason) {
        this.cancelreason = cancelreason;
    }

    public String getCb() {
        return cb;
    }

    public void setCb(String cb) {
        this.cb = cb;
    }

    public String getCds() {
        return cds;
    }

    public void setCds(String cds) {
        this.cds = cds;
    }

    public String getCm() {
        return cm;
    }

    public void setCm(String cm) {
        this.cm = cm;
    }

    public String getConfirmedlegue() {
        return confirmedlegue;
    }

    public void setConfirmedlegue(String confirmedlegue) {
        this.confirmedlegue = confirmedlegue;
    }

    public String getContestcode() {
        return contestcode;
    }

    public void setContestcode(String contestcode) {
        this.contestcode = contestcode;
    }

    public String getCurrentparticipants() {
        return currentparticipants;
    }

    public void setCurrentparticipants(String currentparticipants) {
        this.currentparticipants = currentparticipants;
    }

    public String getDb() {
        return db;
    }

    public void setDb(String db) {
        this.db = db;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public String getDiscountavailable() {
        return discountavailable;
    }

    public void setDiscountavailable(String discountavailable) {
        this.discountavailable = discountavailable;
    }

    public Double getDiscountedentryfee() {
        return discountedentryfee;
    }

    public void setDiscountedentryfee(Double discountedentryfee) {
        this.discountedentryfee = discountedentryfee;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through it changes this
     * object.
     */
    public List<DiscountModal> getDiscountlist() {
        return discountlist;
    }

    /**
     * Keeps a reference to the caller's list, so later changes to that list show through
     * getDiscountlist.
     */
    public void setDiscountlist(List<DiscountModal> discountlist) {
        this.discountlist = discountlist;
    }

    public String getDiscounttext() {
        return discounttext;
    }

    public void setDiscounttext(String discounttext) {
        this.discounttext = discounttext;
    }

    public String getDownloadstatus() {
        return downloadstatus;
    }

    public void setDownloadstatus(String downloadstatus) {
        this.downloadstatus = downloadstatus;
    }

    public String getEntryallowed() {
        return entryallowed;
    }

    public void setEntryallowed(String entryallowed) {
        this.entryallowed = entryallowed;
    }

    public String getFantasyclosetime() {
        return fantasyclosetime;
    }

    public void setFantasyclosetime(String fantasyclosetime) {
        this.fantasyclosetime = fantasyclosetime;
    }

    public String getFeaturedleague() {
        return featuredleague;
    }

    public void setFeaturedleague(String featuredleague) {
        this.featuredleague = featuredleague;
    }

    public String getFinalbreakup() {
        return finalbreakup;
    }

    public void setFinalbreakup(String finalbreakup) {
        this.finalbreakup = finalbreakup;
    }

    public Double getFinaldynamicwinnings() {
        return finaldynamicwinnings;
    }

    public void setFinaldynamicwinnings(Double finaldynamicwinnings) {
        this.finaldynamicwinnings = finaldynamicwinnings;
    }

    public String getFirstprize() {
        return firstprize;
    }

    public void setFirstprize(String firstprize) {
        this.firstprize = firstprize;
    }

    public String getImg1() {
        return img1;
    }

    public void setImg1(String img1) {
        this.img1 = img1;
    }

    public String getImg1_t() {
        return img1_t;
    }

    public void setImg1_t(String img1_t) {
        this.img1_t = img1_t;
    }

    public String getImg2() {
        return img2;
    }

    public void setImg2(String img2) {
        this.img2 = img2;
    }

    public String getImg2_t() {
        return img2_t;
    }

    public void setImg2_t(String img2_t) {
        this.img2_t = img2_t;
    }

    public Integer getImg_s() {
        return img_s;
    }

    public void setImg_s(Integer img_s) {
        this.img_s = img_s;
    }

    public String getInf() {
        return inf;
    }

    public void setInf(String inf) {
        this.inf = inf;
    }

    public String getIscompare() {
        return iscompare;
    }

    public void setIscompare(String iscompare) {
        this.iscompare = iscompare;
    }

    public String getIspdf() {
        return ispdf;
    }

    public void setIspdf(String ispdf) {
        this.ispdf = ispdf;
    }

    public String getJoinConditionType() {
        return joinConditionType;
    }

    public void setJoinConditionType(String joinConditionType) {
        this.joinConditionType = joinConditionType;
    }

    public Integer getJoiningamount() {
        return joiningamount;
    }

    public void setJoiningamount(Integer joiningamount) {
        this.joiningamount = joiningamount;
    }

    public String getJoiningbonusstatus() {
        return joiningbonusstatus;
    }

    public void setJoiningbonusstatus(String joiningbonusstatus) {
        this.joiningbonusstatus = joiningbonusstatus;
    }

    public String getLeaderboardurl() {
        return leaderboardurl;
    }

    public void setLeaderboardurl(String leaderboardurl) {
        this.leaderboardurl = leaderboardurl;
    }

    public String getLeagueid() {
        return leagueid;
    }

    public void setLeagueid(String leagueid) {
        this.leagueid = leagueid;
    }

    public String getLeaguename() {
        return leaguename;
    }

    public void setLeaguename(String leaguename) {
        this.leaguename = leaguename;
    }

    public String getLeaguename1() {
        return leaguename1;
    }

    public void setLeaguename1(String leaguename1) {
        this.leaguename1 = leaguename1;
    }

    public String getLeaguestatus() {
        return leaguestatus;
    }

    public void setLeaguestatus(String leaguestatus) {
        this.leaguestatus = leaguestatus;
    }

    public String getMatchid() {
        return matchid;
    }

    public void setMatchid(String matchid) {
        this.matchid = matchid;
    }

    public String getMatchname() {
        return matchname;
    }

    public void setMatchname(String matchname) {
        this.matchname = matchname;
    }

    public String getMultipleentry() {
        return multipleentry;
    }

    public void setMultipleentry(String multipleentry) {
        this.multipleentry = multipleentry;
    }

    public Integer getNoofteams() {
        return noofteams;
    }

    public void setNoofteams(Integer noofteams) {
        this.noofteams = noofteams;
    }

    public Integer getNoofteamsjoined() {
        return noofteamsjoined;
    }

    public void setNoofteamsjoined(Integer noofteamsjoined) {
        this.noofteamsjoined = noofteamsjoined;
    }

    /**
     * Returns the same list instance Gson built, or null when the key was absent.
     */
    public List<NoteModal> getNote() {
        return note;
    }

    public void setNote(List<NoteModal> note) {
        this.note = note;
    }

    public NoteModal getNote1() {
        return note1;
    }

    public void setNote1(NoteModal note1) {
        this.note1 = note1;
    }

    public String getPdfurl() {
        return pdfurl;
    }

    public void setPdfurl(String pdfurl) {
        this.pdfurl = pdfurl;
    }

    public Double getPoints() {
        return points;
    }

    public void setPoints(Double points) {
        this.points = points;
    }

    public Integer getPreviousrank() {
        return previousrank;
    }

    public void setPreviousrank(Integer previousrank) {
        this.previousrank = previousrank;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public String getRefund() {
        return refund;
    }

    public void setRefund(String refund) {
        this.refund = refund;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public NoteModal getT1() {
        return t1;
    }

    public void setT1(NoteModal t1) {
        this.t1 = t1;
    }

    public NoteModal getT2() {
        return t2;
    }

    public void setT2(NoteModal t2) {
        this.t2 = t2;
    }

    public NoteModal getT3() {
        return t3;
    }

    public void setT3(NoteModal t3) {
        this.t3 = t3;
    }

    public Integer getT_s() {
        return t_s;
    }

    public void setT_s(Integer t_s) {
        this.t_s = t_s;
    }

    public String getTeam1flag() {
        return team1flag;
    }

    public void setTeam1flag(String team1flag) {
        this.team1flag = team1flag;
    }

    public String getTeam2flag() {
        return team2flag;
    }

    public void setTeam2flag(String team2flag) {
        this.team2flag = team2flag;
    }

    public Integer getTeamstojoin() {
        return teamstojoin;
    }

    public void setTeamstojoin(Integer teamstojoin) {
        this.teamstojoin = teamstojoin;
    }

    /**
     * Never null, because the field is primitive; 0 can mean either a real zero or a missing key.
     */
    public int getTotalparticipants() {
        return totalparticipants;
    }

    public void setTotalparticipants(int totalparticipants) {
        this.totalparticipants = totalparticipants;
    }

    public String getTotalwinners() {
        return totalwinners;
    }

    public void setTotalwinners(String totalwinners) {
        this.totalwinners = totalwinners;
    }

    public String getTotalwinnings() {
        return totalwinnings;
    }

    public void setTotalwinnings(String totalwinnings) {
        this.totalwinnings = totalwinnings;
    }

    public String getTypeofleague() {
        return typeofleague;
    }

    public void setTypeofleague(String typeofleague) {
        this.typeofleague = typeofleague;
    }

    public String getUsablebonustype() {
        return usablebonustype;
    }

    public void setUsablebonustype(String usablebonustype) {
        this.usablebonustype = usablebonustype;
    }

    public String getWindisttype() {
        return windisttype;
    }

    public void setWindisttype(String windisttype) {
        this.windisttype = windisttype;
    }

    public Double getWinnerspercentage() {
        return winnerspercentage;
    }

    public void setWinnerspercentage(Double winnerspercentage) {
        this.winnerspercentage = winnerspercentage;
    }

    /**
     * Returns null when the payload had no "T4" key.
     */
    public NoteModal getT4() {
        return t4;
    }

    public void setT4(NoteModal t4) {
        this.t4 = t4;
    }

    public NoteModal getT5() {
        return t5;
    }

    public void setT5(NoteModal t5) {
        this.t5 = t5;
    }

    public String getWithdraw() {
        return withdraw;
    }

    public void setWithdraw(String withdraw) {
        this.withdraw = withdraw;
    }

    public String getWithdrawinfo() {
        return withdrawinfo;
    }

    public void setWithdrawinfo(String withdrawinfo) {
        this.withdrawinfo = withdrawinfo;
    }

    /**
     * Returns 0.0 when "min_a" was missing or null, because Gson leaves a primitive field at its
     * default in both cases.
     */
    public double getMinAmount() {
        return minAmount;
    }

    /**
     * Accepts any double, including negative values or NaN, without checking.
     */
    public void setMinAmount(double minAmount) {
        this.minAmount = minAmount;
    }
}
