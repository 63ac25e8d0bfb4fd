/*
 * Describes one match as Gson reads it from JSON: team names, short names and flag URLs, status
 * strings, a minimum version number, a list of NoteModal and many string fields under short keys.
 * Two constructors exist: the no-arg one, which Gson uses when it builds instances, and one that
 * sets only type and leaves every parsed field null. The other methods each read or write a single
 * field with no conversion, so every value except minversion and note stays the raw JSON string.
 * Only the first seven fields carry @Expose, which matters when the Gson instance excludes
 * unexposed fields.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpcominMatchModal {
    @Expose
    @SerializedName("matchstatus")
    private String matchstatus;

    @Expose
    @SerializedName("matchnumber")
    private String matchnumber;

    @Expose
    @SerializedName("team2shortname")
    private String team2shortname;

    @Expose
    @SerializedName("team1shortname")
    private String team1shortname;

    @Expose
    @SerializedName("popular")
    private String popular;

    @Expose
    @SerializedName("sport")
    private String sport;

    /**
     * The only boxed number filled from JSON: Gson accepts 12 or "12" here and stores 12, fails
     * the parse on a fractional value such as 12.5, and leaves null when the key is missing, so
     * unboxing to int can throw NullPointerException.
     */
    @Expose
    @SerializedName("minversion")
    private Integer minversion;

    @SerializedName("starttimetext")
    private String starttimetext;

    /**
     * The JSON key "fantasyclosetime" fills a field named matchstarttime, so code reading that
     * value must call getMatchstarttime; renaming the field keeps the mapping, but changing the
     * key string breaks it.
     */
    @SerializedName("fantasyclosetime")
    private String matchstarttime;

   /**
    * A list here, while UpcominContests binds the same "note" key to one object; an object sent
    * under this key makes Gson fail the parse with a JsonSyntaxException.
    */
   @SerializedName("note")
    private List<NoteModal> note;
   @SerializedName("matchid")
    private String matchid;
   @SerializedName("playing11")
    private String playing11;
   @SerializedName("pi")
    private String pi;

    /**
     * Both status values stay strings and are null when their keys are missing, so compare with
     * the constant on the left or check for null first.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("fantasyshowstatus")
    private String fantasyshowstatus;

    @SerializedName("matchname")
    private String matchname;

    /**
     * The keys end in "url" but the fields and their accessors drop it, so getTeam1flag and
     * getTeam2flag return the URL strings.
     */
    @SerializedName("team1flagurl")
    private String team1flag;
    @SerializedName("team2flagurl")
    private String team2flag;

    @SerializedName("team1name")
    private String team1name;
    @SerializedName("team2name")
    private String team2name;
    /**
     * These eighteen fields all have keys starting with rl or rr and are stored as plain strings;
     * the class does no parsing or grouping of them, so their meaning is set only by the server
     * and the code that reads them.
     */
    @SerializedName("rlmsc")
    private String rlmsc;
    @SerializedName("rlbsc")
    private String rlbsc;
    @SerializedName("rltsc")
    private String rltsc;
    @SerializedName("rlmec")
    private String rlmec;
    @SerializedName("rltec")
    private String rltec;
    @SerializedName("rlbec")
    private String rlbec;
    @SerializedName("rrmsc")
    private String rrmsc;
    @SerializedName("rrbsc")
    private String rrbsc;
    @SerializedName("rrtsc")
    private String rrtsc;
    @SerializedName("rrmec")
    private String rrmec;
    @SerializedName("rrtec")
    private String rrtec;
    @SerializedName("rrbec")
    private String rrbec;
    @SerializedName("rrmt")
    private String rrmt;
    @SerializedName("rrtt")
    private String rrtt;
    @SerializedName("rrbt")
    private String rrbt;
    @SerializedName("rlmt")
    private String rlmt;
    @SerializedName("rltt")
    private String rltt;
    @SerializedName("rlbt")
    private String rlbt;

    /**
     * The pt group has nineteen keys, pt itself plus pt1 to pt6 each with sc, ec and t suffixes,
     * declared out of order; all are strings passed through unchanged.
     */
    @SerializedName("pt2ec")
    private String pt2ec;
    @SerializedName("pt1ec")
    private String pt1ec;
    @SerializedName("pt")
    private String pt;
    @SerializedName("pt2sc")
    private String pt2sc;
    @SerializedName("pt1sc")
    private String pt1sc;
    /**
     * Like the groups around them, csc and cec are held and returned exactly as sent.
     */
    @SerializedName("csc")
    private String csc;

    @SerializedName("cec")
    private String cec;
    /**
     * The l and p keys (l1 to l3, p1 to p5) are spread across the declarations rather than kept
     * together; each is a separate nullable string.
     */
    @SerializedName("l3")
    private String l3;

    @SerializedName("p5")
    private String p5;

    @SerializedName("p4")
    private String p4;

    @SerializedName("p3")
    private String p3;
    @SerializedName("p2")
    private String p2;

    @SerializedName("pt6ec")
    private String pt6ec;
    @SerializedName("pt5ec")
    private String pt5ec;
    @SerializedName("pt4ec")
    private String pt4ec;
    @SerializedName("pt3ec")
    private String pt3ec;

    @SerializedName("pt6sc")
    private String pt6sc;
    @SerializedName("pt5sc")
    private String pt5sc;
    @SerializedName("pt4sc")
    private String pt4sc;
    @SerializedName("pt3sc")
    private String pt3sc;

    @SerializedName("p1")
    private String p1;
    @SerializedName("l1")
    private String l1;

    @SerializedName("pt6t")
    private String pt6t;
    @SerializedName("pt5t")
    private String pt5t;
    @SerializedName("pt4t")
    private String pt4t;
    @SerializedName("pt3t")
    private String pt3t;

    @SerializedName("pt2t")
    private String pt2t;

    @SerializedName("pt1t")
    private String pt1t;
    @SerializedName("l2")
    private String l2;


    /**
     * The getters below only return the stored reference; none falls back to a default, so any key
     * absent from the JSON reaches the caller as null.
     */
    public String getPt() {
        return pt;
    }

    public String getCsc() {
        return csc;
    }

    public String getCec() {
        return cec;
    }

    public String getL3() {
        return l3;
    }

    public String getPt5t() {
        return pt5t;
    }

    public String getPt6t() {
        return pt6t;
    }

    public String getPt1t() {
        return pt1t;
    }

    public String getPt2t() {
        return pt2t;
    }

    public String getPt3t() {
        return pt3t;
    }

    public String getPt4t() {
        return pt4t;
    }

    public String getPt5sc() {
        return pt5sc;
    }

    public String getPt4sc() {
        return pt4sc;
    }

    public String getPt3sc() {
        return pt3sc;
    }

    public String getPt5ec() {
        return pt5ec;
    }

    public String getPt4ec() {
        return pt4ec;
    }

    public String getPt3ec() {
        return pt3ec;
    }

    public String getPt6ec() {
        return pt6ec;
    }

    public String getPt2ec() {
        return pt2ec;
    }

    public String getPt1ec() {
        return pt1ec;
    }

    public String getPt6sc() {
        return pt6sc;
    }

    public String getPt2sc() {
        return pt2sc;
    }

    public String getPt1sc() {
        return pt1sc;
    }

    public String getP1() {
        return p1;
    }

    public String getL1() {
        return l1;
    }

    public String getL2() {
        return l2;
    }

    public String getP2() {
        return p2;
    }

    public String getP3() {
        return p3;
    }

    public String getP4() {
        return p4;
    }

    public String getP5() {
        return p5;
    }

    public String getTeam1name() {
        return team1name;
    }

    public String getTeam2name() {
        return team2name;
    }

    public Integer getMinversion() {
        return minversion;
    }

    public String getRltsc() {
        return rltsc;
    }

    public String getRrtt() {
        return rrtt;
    }

    public String getRltt() {
        return rltt;
    }

    public String getRrmt() {
        return rrmt;
    }

    public String getRlbt() {
        return rlbt;
    }

    public String getRrbec() {
        return rrbec;
    }

    public String getRrbsc() {
        return rrbsc;
    }

    public String getRlbec() {
        return rlbec;
    }

    public String getRlbsc() {
        return rlbsc;
    }

    public String getRrtec() {
        return rrtec;
    }

    public String getRrtsc() {
        return rrtsc;
    }

    public String getRltec() {
        return rltec;
    }

    public String getRlmt() {
        return rlmt;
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

    public String getRlmec() {
        return rlmec;
    }

    public String getRlmsc() {
        return rlmsc;
    }

    public String getPi() {
        return pi;
    }

    public String getPlaying11() {
        return playing11;
    }

    public String getMatchid() {
        return matchid;
    }
    /**
     * Returns the list reference itself, so changes made through it alter this object's notes too.
     */
    public List<NoteModal> getNote() {
        return note;
    }

    /**
     * The value is the raw string from the JSON; no time zone or format is applied here.
     */
    public String getMatchstarttime() {
        return matchstarttime;
    }

    public String getStarttimetext() {
        return starttimetext;
    }

    /**
     * Builds an instance holding only type; every parsed field stays null, so getters other than
     * getType return null on such an object.
     */
    public UpcominMatchModal(String type) {
        this.type = type;
    }
    /**
     * Gson uses this no-arg constructor when it creates instances from JSON, so type is null after
     * parsing unless a default-configured Gson finds a "type" key, which it binds by the field's
     * own name.
     */
    public UpcominMatchModal() {
    }


    public String getStatus() {
        return status;
    }

    public String getFantasyshowstatus() {
        return fantasyshowstatus;
    }

    public String getMatchname() {
        return matchname;
    }

    public String getTeam1flag() {
        return team1flag;
    }

    public String getTeam2flag() {
        return team2flag;
    }

    public String getMatchnumber() {
        return matchnumber;
    }

    public String getMatchstatus() {
        return matchstatus;
    }

    public String getPopular() {
        return popular;
    }

    public String getSport() {
        return sport;
    }

    public String getTeam2shortname() {
        return team2shortname;
    }

    public String getTeam1shortname() {
        return team1shortname;
    }

    /**
     * type is public and also has this getter and setType, so outside code can change it without
     * going through either accessor.
     */
    public String getType() {
        return type;
    }


    public String type;

    /**
     * The setters below assign the argument as given, with no null or format check, and never
     * touch another field.
     */
    public void setMinversion(Integer minversion) {
        this.minversion = minversion;
    }

    public void setL1(String l1) {
        this.l1 = l1;
    }

    public void setTeam1name(String team1name) {
        this.team1name = team1name;
    }

    public void setTeam2name(String team2name) {
        this.team2name = team2name;
    }

    public void setCec(String cec) {
        this.cec = cec;
    }

    public void setCsc(String csc) {
        this.csc = csc;
    }

    public void setL2(String l2) {
        this.l2 = l2;
    }

    public void setL3(String l3) {
        this.l3 = l3;
    }

    public void setPt2ec(String pt2ec) {
        this.pt2ec = pt2ec;
    }

    public void setPt1ec(String pt1ec) {
        this.pt1ec = pt1ec;
    }

    public void setPt(String pt) {
        this.pt = pt;
    }

    public void setPt2sc(String pt2sc) {
        this.pt2sc = pt2sc;
    }

    public void setPt1sc(String pt1sc) {
        this.pt1sc = pt1sc;
    }

    public void setPt1t(String pt1t) {
        this.pt1t = pt1t;
    }

    public void setPt2t(String pt2t) {
        this.pt2t = pt2t;
    }

    public void setPt3t(String pt3t) {
        this.pt3t = pt3t;
    }

    public void setPt4t(String pt4t) {
        this.pt4t = pt4t;
    }

    public void setPt5t(String pt5t) {
        this.pt5t = pt5t;
    }

    public void setPt6t(String pt6t) {
        this.pt6t = pt6t;
    }

    public void setPt3ec(String pt3ec) {
        this.pt3ec = pt3ec;
    }

    public void setPt3sc(String pt3sc) {
        this.pt3sc = pt3sc;
    }

    public void setPt4ec(String pt4ec) {
        this.pt4ec = pt4ec;
    }

    public void setPt4sc(String pt4sc) {
        this.pt4sc = pt4sc;
    }

    public void setPt5ec(String pt5ec) {
        this.pt5ec = pt5ec;
    }

    public void setPt5sc(String pt5sc) {
        this.pt5sc = pt5sc;
    }

    public void setPt6ec(String pt6ec) {
        this.pt6ec = pt6ec;
    }

    public void setPt6sc(String pt6sc) {
        this.pt6sc = pt6sc;
    }

    public void setP1(String p1) {
        this.p1 = p1;
    }

    public void setP2(String p2) {
        this.p2 = p2;
    }

    public void setP3(String p3) {
        this.p3 = p3;
    }

    public void setP4(String p4) {
        this.p4 = p4;
    }

    public void setP5(String p5) {
        this.p5 = p5;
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

    public void setPi(String pi) {
        this.pi = pi;
    }

    public void setPlaying11(String playing11) {
        this.playing11 = playing11;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getNote.
     */
    public void setNote(List<NoteModal> note) {
        this.note = note;
    }

    public void setMatchstarttime(String matchstarttime) {
        this.matchstarttime = matchstarttime;
    }

    public void setStarttimetext(String starttimetext) {
        this.starttimetext = starttimetext;
    }

    public void setFantasyshowstatus(String fantasyshowstatus) {
        this.fantasyshowstatus = fantasyshowstatus;
    }

    public void setRltec(String rltec) {
        this.rltec = rltec;
    }

    public void setRltt(String rltt) {
        this.rltt = rltt;
    }

    public void setRrtec(String rrtec) {
        this.rrtec = rrtec;
    }

    public void setRltsc(String rltsc) {
        this.rltsc = rltsc;
    }

    public void setRrtt(String rrtt) {
        this.rrtt = rrtt;
    }

    public void setRrtsc(String rrtsc) {
        this.rrtsc = rrtsc;
    }

    public void setMatchid(String matchid) {
        this.matchid = matchid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMatchnumber(String matchnumber) {
        this.matchnumber = matchnumber;
    }

    public void setTeam2shortname(String team2shortname) {
        this.team2shortname = team2shortname;
    }

    public void setTeam1shortname(String team1shortname) {
        this.team1shortname = team1shortname;
    }

    public void setPopular(String popular) {
        this.popular = popular;
    }

    public void setSport(String sport) {
        this.sport = sport;
    }

    public void setMatchstatus(String matchstatus) {
        this.matchstatus = matchstatus;
    }

    public void setMatchname(String matchname) {
        this.matchname = matchname;
    }

    /**
     * If the object is serialized with a default Gson, this value is written under the key
     * "team1flagurl".
     */
    public void setTeam1flag(String team1flag) {
        this.team1flag = team1flag;
    }

    public void setTeam2flag(String team2flag) {
        this.team2flag = team2flag;
    }

    /**
     * Overwrites the value from the one-argument constructor; passing null returns type to the
     * state the no-arg constructor leaves.
     */
    public void setType(String type) {
        this.type = type;
    }

}
