/*
 * Carries one league or contest entry for a match as Gson deserializes it, mapping each JSON key
 * from @SerializedName to a private field that plain getters and setters expose. The class is
 * package-private, so only code in com.privitec.androidapp.modal can name it, while Gson reaches
 * it through reflection and the public no-argument constructor. The fields are of three kinds:
 * Strings taken as raw text, boxed Integers for counts and amounts, and two Object fields whose
 * runtime type depends on the JSON value. No field is validated or derived from another.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class Matchmegaleague {

    @SerializedName("addcashback")
    @Expose
    private String addcashback;

    @SerializedName("addedmoneytowallet")
    @Expose
    private String addedmoneytowallet;

    /**
     * The key is spelled confirmedlegue, and Gson needs that exact spelling to fill this field.
     * Changing the annotation text while the JSON keeps the old spelling would leave the field
     * null.
     */
    @SerializedName("confirmedlegue")
    @Expose
    private String confirmedlegue;

    @SerializedName("contestcode")
    @Expose
    private String contestcode;

    @SerializedName("conteststatus")
    @Expose
    private String conteststatus;

    @SerializedName("contesttype")
    @Expose
    private String contesttype;

    @SerializedName("createdby")
    @Expose
    private String createdby;

    /**
     * Integer rather than int, so a missing or JSON null value stays null instead of 0. Unboxing
     * it into an int, for example in arithmetic, throws NullPointerException when it is null. The
     * same holds for every Integer field in this class.
     */
    @SerializedName("credits")
    @Expose
    private Integer credits;

    /**
     * Stored independently of totalparticipants, and nothing here keeps currentparticipants at or
     * below it. For 37 of 50, the caller works out the 13 open places itself.
     */
    @SerializedName("currentparticipants")
    @Expose
    private Integer currentparticipants;

    @SerializedName("editable")
    @Expose
    private String editable;

    /**
     * Declared as Object, so Gson picks the type from the JSON token: a string becomes String, a
     * number a Double, an object a LinkedTreeMap, an array an ArrayList, and null stays null.
     * Callers must check the runtime type before casting; startdate behaves the same way.
     */
    @SerializedName("enddate")
    @Expose
    private Object enddate;

    @SerializedName("entryallowed")
    @Expose
    private String entryallowed;

    @SerializedName("featuredleague")
    @Expose
    private String featuredleague;

    @SerializedName("freecontestcode")
    @Expose
    private String freecontestcode;

    /**
     * Numeric id from the JSON, separate from the String leagueid and contestcode fields; the
     * class does not tie them together.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    /**
     * A JSON number with a fraction, such as 49.5, cannot be read into this Integer and makes Gson
     * throw JsonSyntaxException for the whole response. Both 49 and the quoted "49" parse.
     */
    @SerializedName("joiningamount")
    @Expose
    private Integer joiningamount;

    @SerializedName("joiningbonusstatus")
    @Expose
    private String joiningbonusstatus;

    @SerializedName("jsonstatus")
    @Expose
    private String jsonstatus;

    @SerializedName("leagueid")
    @Expose
    private String leagueid;

    @SerializedName("leaguename")
    @Expose
    private String leaguename;

    @SerializedName("matchid")
    @Expose
    private String matchid;

    @SerializedName("megacontest")
    @Expose
    private String megacontest;

    @SerializedName("multipleentry")
    @Expose
    private String multipleentry;

    /**
     * Held apart from teamstojoin, with no check that one stays within the other.
     */
    @SerializedName("noofteamsjoined")
    @Expose
    private Integer noofteamsjoined;

    @SerializedName("priority")
    @Expose
    private Integer priority;

    /**
     * Same Object typing as enddate: a date string arrives as a String, but a JSON number arrives
     * as a Double, so 5 becomes 5.0.
     */
    @SerializedName("startdate")
    @Expose
    private Object startdate;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("teamsjoinstatus")
    @Expose
    private String teamsjoinstatus;

    @SerializedName("teamstojoin")
    @Expose
    private Integer teamstojoin;

    @SerializedName("totalparticipants")
    @Expose
    private Integer totalparticipants;

    /**
     * totalwinners and totalwinnings are Strings, unlike the Integer counts above. Any JSON number
     * is kept as its literal text and must be parsed before arithmetic.
     */
    @SerializedName("totalwinners")
    @Expose
    private String totalwinners;

    @SerializedName("totalwinnings")
    @Expose
    private String totalwinnings;

    @SerializedName("typeofleague")
    @Expose
    private String typeofleague;

    @SerializedName("usablebonusamount")
    @Expose
    private Integer usablebonusamount;

    /**
     * Explicit public no-argument constructor that Gson can use to create instances. All fields
     * start null before Gson copies JSON values in.
     */
    public Matchmegaleague() {
    }

    /**
     * Each getter and setter pair passes the field straight through. Setters accept null and do no
     * validation, and getters return whatever was last set or deserialized.
     */
    public String getAddcashback() {
        return addcashback;
    }

    public void setAddcashback(String addcashback) {
        this.addcashback = addcashback;
    }

    public String getAddedmoneytowallet() {
        return addedmoneytowallet;
    }

    public void setAddedmoneytowallet(String addedmoneytowallet) {
        this.addedmoneytowallet = addedmoneytowallet;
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

    public String getConteststatus() {
        return conteststatus;
    }

    public void setConteststatus(String conteststatus) {
        this.conteststatus = conteststatus;
    }

    public String getContesttype() {
        return contesttype;
    }

    public void setContesttype(String contesttype) {
        this.contesttype = contesttype;
    }

    public String getCreatedby() {
        return createdby;
    }

    public void setCreatedby(String createdby) {
        this.createdby = createdby;
    }

    public Integer getCredits() {
        return credits;
    }

    public void setCredits(Integer credits) {
        this.credits = credits;
    }

    public Integer getCurrentparticipants() {
        return currentparticipants;
    }

    public void setCurrentparticipants(Integer currentparticipants) {
        this.currentparticipants = currentparticipants;
    }

    public String getEditable() {
        return editable;
    }

    public void setEditable(String editable) {
        this.editable = editable;
    }

    /**
     * Returns the raw Object Gson produced; see the field for which runtime types can appear.
     */
    public Object getEnddate() {
        return enddate;
    }

    public void setEnddate(Object enddate) {
        this.enddate = enddate;
    }

    public String getEntryallowed() {
        return entryallowed;
    }

    public void setEntryallowed(String entryallowed) {
        this.entryallowed = entryallowed;
    }

    public String getFeaturedleague() {
        return featuredleague;
    }

    public void setFeaturedleague(String featuredleague) {
        this.featuredleague = featuredleague;
    }

    public String getFreecontestcode() {
        return freecontestcode;
    }

    public void setFreecontestcode(String freecontestcode) {
        this.freecontestcode = freecontestcode;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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

    public String getJsonstatus() {
        return jsonstatus;
    }

    public void setJsonstatus(String jsonstatus) {
        this.jsonstatus = jsonstatus;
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

    public String getMatchid() {
        return matchid;
    }

    public void setMatchid(String matchid) {
        this.matchid = matchid;
    }

    public String getMegacontest() {
        return megacontest;
    }

    public void setMegacontest(String megacontest) {
        this.megacontest = megacontest;
    }

    public String getMultipleentry() {
        return multipleentry;
    }

    public void setMultipleentry(String multipleentry) {
        this.multipleentry = multipleentry;
    }

    public Integer getNoofteamsjoined() {
        return noofteamsjoined;
    }

    public void setNoofteamsjoined(Integer noofteamsjoined) {
        this.noofteamsjoined = noofteamsjoined;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public Object getStartdate() {
        return startdate;
    }

    public void setStartdate(Object startdate) {
        this.startdate = startdate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTeamsjoinstatus() {
        return teamsjoinstatus;
    }

    public void setTeamsjoinstatus(String teamsjoinstatus) {
        this.teamsjoinstatus = teamsjoinstatus;
    }

    public Integer getTeamstojoin() {
        return teamstojoin;
    }

    public void setTeamstojoin(Integer teamstojoin) {
        this.teamstojoin = teamstojoin;
    }

    public Integer getTotalparticipants() {
        return totalparticipants;
    }

    public void setTotalparticipants(Integer totalparticipants) {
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

    public Integer getUsablebonusamount() {
        return usablebonusamount;
    }

    public void setUsablebonusamount(Integer usablebonusamount) {
        this.usablebonusamount = usablebonusamount;
    }
}
