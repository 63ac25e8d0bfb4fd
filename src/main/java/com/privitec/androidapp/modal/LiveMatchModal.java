package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**Modal used to hold data regarding my matches in Android App*/
public class LiveMatchModal {
    /** the Id Field*/
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * This Javadoc sits between annotations, so tools may not attach it to the field.
     */
    @SerializedName("matchid")
    /**the Matchid Field*/
    @Expose
    private String matchid;
    @SerializedName("status")
    @Expose
    /**the Status Field*/
    private String status;
    /**
     * The annotations come before this Javadoc, and the same pattern recurs on several fields
     * below.
     */
    @SerializedName("team1id")
    @Expose
    /**the Team1id Field*/
    private String team1id;
    /** the team2id Field*/
    @SerializedName("team2id")
    @Expose
    private String team2id;
    /** the MatchDate Field*/
    @SerializedName("matchdate")
    @Expose
    private Object matchdate;
    /** the MatchStartTime Field*/
    @SerializedName("matchstarttime")
    @Expose
    private Object matchstarttime;
    @SerializedName("fantasyshowstatus")
    @Expose
    /**the FantasyShowStatus Field*/
    private String fantasyshowstatus;
    @SerializedName("fantasyclosetime")
    @Expose
    /**the FantasyCloseTime Field*/
    private String fantasyclosetime;
    /** the Priority Field*/
    @SerializedName("priority")
    @Expose
    private Integer priority;
    /** the SecondFantasyShowStatus Field*/
    @SerializedName("secondfantasyshowstatus")
    @Expose
    private String secondfantasyshowstatus;
    /**
     * The Javadoc sits between annotations, as on matchid.
     */
    @SerializedName("secondfantasyclosetime")
    /**the SecondFantasyCloseTime Field*/
    @Expose
    private String secondfantasyclosetime;
    /** the SecondStatus Field*/
    @SerializedName("secondstatus")
    @Expose
    private String secondstatus;
    @SerializedName("sport")
    @Expose
    /** the Sport Field*/
    private String sport;
    @SerializedName("seriesname")
    @Expose
    /**the SeriesName Field*/
    private String seriesname;
    @SerializedName("team1name")
    @Expose
    /**the Team1Name Field*/
    private String team1name;
    /** the Team1ShortName Field*/
    @SerializedName("team1shortname")
    @Expose
    private String team1shortname;
    @SerializedName("livepriority")
    /**the LivePriority Field*/
    @Expose
    private Integer livepriority;
    @SerializedName("upcomingpriority")
    @Expose
    /**the UpcomingPriority Field*/
    private Integer upcomingpriority;
    @SerializedName("team2name")
    @Expose
    /** the Team2Name Field*/
    private String team2name;
    /**the Team2Short Name Field*/
    @SerializedName("team2shortname")
    @Expose
    private String team2shortname;
    /** the PdfStatus Field*/
    @SerializedName("pdfstatus")
    @Expose
    private String pdfstatus;
    /** the PdfShowStatus Field*/
    @SerializedName("pdfshowstatus")
    @Expose
    private String pdfshowstatus;
    @SerializedName("completedpriority")
    /** the CompletedPriority Field*/
    @Expose
    private Integer completedpriority;
    @SerializedName("team1squadimage")
    /**the Team1SquadImage Field*/
    @Expose
    private String team1squadimage;
    /**the Team2SquadImage Field*/
    @SerializedName("team2squadimage")
    @Expose
    private String team2squadimage;
    @SerializedName("matchname")
    /**the MatchName Field*/
    @Expose
    private String matchname;
    /**the MatchIndTime Field*/
    @SerializedName("matchindtime")
    @Expose
    private String matchindtime;
    /**the MatchGmtTime Field*/
    @SerializedName("matchgmttime")
    @Expose
    private String matchgmttime;
    /**
     * The JSON key ends in "url", but the getter and setter are named getTeam1flag and
     * setTeam1flag. A rename must keep this annotation.
     */
    @SerializedName("team1flagurl")
    /**the Team1Flag Field*/
    @Expose
    private String team1flagurl;
    /**
     * Same mismatch as team1flagurl: the accessors are named getTeam2flag and setTeam2flag.
     */
    @SerializedName("team2flagurl")
    /**the Team2Flag Field*/
    @Expose
    private String team2flagurl;
    /** the SuSafeFantasyShowStatus Field*/
    @SerializedName("susafefantasyshowstatus")
    @Expose
    private String susafefantasyshowstatus;
    /**   the SuSafeFantasyCLoseTime Field*/
    @SerializedName("susafefantasyclosetime")
    @Expose
    private String susafefantasyclosetime;
    /** the SuSafeStatus Field*/
    @SerializedName("susafestatus")
    @Expose
    private String susafestatus;
    /**   the SafeFantasyShowStatus Field*/
    @SerializedName("safefantasyshowstatus")
    @Expose
    private String safefantasyshowstatus;
    /**   the SafeFantasyClose Time Field*/
    @SerializedName("safefantasyclosetime")
    @Expose
    private String safefantasyclosetime;
    /**   the SafeStatus Field*/
    @SerializedName("safestatus")
    @Expose
    private String safestatus;
    /**   the MatchStatus Field*/
    @SerializedName("matchstatus")
    @Expose
    private String matchstatus;
    /**   the CompletedMatchStatus Field*/
    @SerializedName("completedmatchstatus")
    @Expose
    private Object completedmatchstatus;
    /**   the MatchType Field*/
    @SerializedName("matchtype")
    @Expose
    private String matchtype;
    /**   the SeriesId Field*/
    @SerializedName("seriesid")
    @Expose
    private String seriesid;
    /**   the TxtStatus Field*/
    @SerializedName("txtstatus")
    @Expose
    private String txtstatus;
    /**   the CashBackAdded Field*/
    @SerializedName("cashbackadded")
    @Expose
    private String cashbackadded;
    /**   the ResultStatus Field*/
    @SerializedName("resultstatus")
    @Expose
    private String resultstatus;
    /**   the PointsCron Field*/
    @SerializedName("pointscron")
    @Expose
    private String pointscron;
    /**   the PartnerCode Field*/
    @SerializedName("partnercode")
    @Expose
    private String partnercode;
    /**   the ConteStatus Field*/
    @SerializedName("conteststatus")
    @Expose
    private String conteststatus;
    /**   the MatchNumber  Field*/
    @SerializedName("matchnumber")
    @Expose
    private String matchnumber;

    //Getters

    /**Getter used to retrieve the CashBackAdded*/
    public String getCashbackadded() {
        return cashbackadded;
    }
    /**Getter used to retrieve the CompletedMatchStatus*/
    public Object getCompletedmatchstatus() {
        return completedmatchstatus;
    }
    /**Getter used to retrieve the CompletedPriority*/
    public Integer getCompletedpriority() {
        return completedpriority;
    }
    /**Getter used to retrieve the ContestStatus*/
    public String getConteststatus() {
        return conteststatus;
    }
    /**Getter used to retrieve the FantasyCloseTime*/
    public String getFantasyclosetime() {
        return fantasyclosetime;
    }
    /**Getter used to retrieve the FantasyShowStatus*/
    public String getFantasyshowstatus() {
        return fantasyshowstatus;
    }
    /**Getter used to retrieve the Id*/
    public Integer getId() {
        return id;
    }
    /**Getter used to retrieve the LivePriority*/
    public Integer getLivepriority() {
        return livepriority;
    }
    /**Getter used to retrieve the matchdate*/
    public Object getMatchdate() {
        return matchdate;
    }
    /**Getter used to retrieve the matchgmttime*/
    public String getMatchgmttime() {
        return matchgmttime;
    }
    /**Getter used to retrieve the MatchId field*/
    public String getMatchid() {
        return matchid;
    }
    /**Getter used to retrieve the matchindtime*/
    public String getMatchindtime() {
        return matchindtime;
    }
    /**Getter used to retrieve the matchname*/
    public String getMatchname() {
        return matchname;
    }
    /**Getter used to retrieve the matchnumber*/
    public String getMatchnumber() {
        return matchnumber;
    }
    /**Getter used to retrieve the matchstarttime*/
    public Object getMatchstarttime() {
        return matchstarttime;
    }
    /**Getter used to retrieve the matchStatus*/
    public String getMatchstatus() {
        return matchstatus;
    }
    /**Getter used to retrieve the matchtype*/
    public String getMatchtype() {
        return matchtype;
    }
    /**Getter used to retrieve the partnercode*/
    public String getPartnercode() {
        return partnercode;
    }
    /**Getter used to retrieve the pdfshowstatus*/
    public String getPdfshowstatus() {
        return pdfshowstatus;
    }
    /**Getter used to retrieve the pdfstatus*/
    public String getPdfstatus() {
        return pdfstatus;
    }
    /**Getter used to retrieve the pointscron*/
    public String getPointscron() {
        return pointscron;
    }
    /**Getter used to retrieve the Priority*/
    public Integer getPriority() {
        return priority;
    }

    /**Getter used to retrieve the resultstatus*/
    public Object getResultstatus() {
        return resultstatus;
    }
    /**Getter used to retrieve the safefantasyclosetime*/
    public String getSafefantasyclosetime() {
        return safefantasyclosetime;
    }
    /**Getter used to retrieve the safefantasyshowstatus*/
    public String getSafefantasyshowstatus() {
        return safefantasyshowstatus;
    }
    /**Getter used to retrieve the safestatus*/
    public String getSafestatus() {
        return safestatus;
    }

    /**Getter used to retrieve the secondfantasyclosetime*/
    public String getSecondfantasyclosetime() {
        return secondfantasyclosetime;
    }
    /**Getter used to retrieve the secondfantasyshowstatus*/
    public String getSecondfantasyshowstatus() {
        return secondfantasyshowstatus;
    }
    /**Getter used to retrieve the secondstatus*/
    public String getSecondstatus() {
        return secondstatus;
    }
    /**Getter used to retrieve the seriesid*/
    public String getSeriesid() {
        return seriesid;
    }
    /**Getter used to retrieve the seriesname*/
    public String getSeriesname() {
        return seriesname;
    }

    /**Getter used to retrieve the sport*/
    public String getSport() {
        return sport;
    }
    /**Getter used to retrieve the status*/
    public String getStatus() {
        return status;
    }
    /**Getter used to retrieve the susafefantasyclose time*/
    public String getSusafefantasyclosetime() {
        return susafefantasyclosetime;
    }
    /**Getter used to retrieve the susafefantasyshowstatus*/
    public String getSusafefantasyshowstatus() {
        return susafefantasyshowstatus;
    }
    /**Getter used to retrieve the susafestatus*/
    public String getSusafestatus() {
        return susafestatus;
    }
    /**Getter used to retrieve the team1flag*/
    public String getTeam1flag() {
        return team1flagurl;
    }
    /**Getter used to retrieve the team1id*/
    public String getTeam1id() {
        return team1id;
    }
    /**Getter used to retrieve the team1name*/
    public String getTeam1name() {
        return team1name;
    }
    /**Getter used to retrieve the team1shortname*/
    public String getTeam1shortname() {
        return team1shortname;
    }
    /**Getter used to retrieve the team1squadimage*/
    public String getTeam1squadimage() {
        return team1squadimage;
    }
    /**Getter used to retrieve the team2flag*/
    public String getTeam2flag() {
        return team2flagurl;
    }
    /**Getter used to retrieve the team2id*/
    public String getTeam2id() {
        return team2id;
    }

    /**Getter used to retrieve the team2name*/
    public String getTeam2name() {
        return team2name;
    }
    /**Getter used to retrieve the team2shortname*/
    public String getTeam2shortname() {
        return team2shortname;
    }
    /**Getter used to retrieve the team2squadimage*/
    public String getTeam2squadimage() {
        return team2squadimage;
    }

    /**Getter used to retrieve the txtstatus*/
    public String getTxtstatus() {
        return txtstatus;
    }
    /**Getter used to retrieve the upcomingpriority*/
    public Integer getUpcomingpriority() {
        return upcomingpriority;
    }

    //Setters

    public void setCashbackadded(String cashbackadded) {
        this.cashbackadded = cashbackadded;
    }

    /**Setter used to set the CompletedMatchStatus*/
    public void setCompletedmatchstatus(Object completedmatchstatus) {
        this.completedmatchstatus = completedmatchstatus;
    }

    /**Setter used to set the CompletedPriority*/
    public void setCompletedpriority(Integer completedpriority) {
        this.completedpriority = completedpriority;
    }
    /**Setter used to set the conteststatus*/
    public void setConteststatus(String conteststatus) {
        this.conteststatus = conteststatus;
    }
    /**Setter used to set the fantasyclosetime*/

    public void setFantasyclosetime(String fantasyclosetime) {
        this.fantasyclosetime = fantasyclosetime;
    }
    /**Setter used to set the fantasyshowstatus*/
    public void setFantasyshowstatus(String fantasyshowstatus) {
        this.fantasyshowstatus = fantasyshowstatus;
    }
    /**Setter used to set the id*/

    public void setId(Integer id) {
        this.id = id;
    }
    /**Setter used to set the livepriority*/

    public void setLivepriority(Integer livepriority) {
        this.livepriority = livepriority;
    }
    /**Setter used to set the matchdate*/

    public void setMatchdate(Object matchdate) {
        this.matchdate = matchdate;
    }

    /**Setter used to set the matchgmttime*/
    public void setMatchgmttime(String matchgmttime) {
        this.matchgmttime = matchgmttime;
    }
    /**Setter used to set the matchid*/
    public void setMatchid(String matchid) {
        this.matchid = matchid;
    }
    /**Setter used to set the matchindtime*/
    public void setMatchindtime(String matchindtime) {
        this.matchindtime = matchindtime;
    }
    /**Setter used to set the matchname*/
    public void setMatchname(String matchname) {
        this.matchname = matchname;
    }
    /**Setter used to set the matchnumber*/
    public void setMatchnumber(String matchnumber) {
        this.matchnumber = matchnumber;
    }
    /**Setter used to set the matchstarttime*/

    public void setMatchstarttime(Object matchstarttime) {
        this.matchstarttime = matchstarttime;
    }
    /**Setter used to set the matchstatus*/
    public void setMatchstatus(String matchstatus) {
        this.matchstatus = matchstatus;
    }
    /**Setter used to set the matchtype*/
    public void setMatchtype(String matchtype) {
        this.matchtype = matchtype;
    }
    /**Setter used to set the partnercode*/

    public void setPartnercode(String partnercode) {
        this.partnercode = partnercode;
    }

    /**Setter used to set the pdfshowstatus*/
    public void setPdfshowstatus(String pdfshowstatus) {
        this.pdfshowstatus = pdfshowstatus;
    }

    /**Setter used to set the pdfstatus*/
    public void setPdfstatus(String pdfstatus) {
        this.pdfstatus = pdfstatus;
    }
    /**Setter used to set the pointscron*/
    public void setPointscron(String pointscron) {
        this.pointscron = pointscron;
    }

    /**Setter used to set the priority*/
    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    /**Setter used to set the resultstatus*/

    public void setResultstatus(String resultstatus) {
        this.resultstatus = resultstatus;
    }

    /**Setter used to set the safefantasyclosetime*/
    public void setSafefantasyclosetime(String safefantasyclosetime) {
        this.safefantasyclosetime = safefantasyclosetime;
    }
    /**Setter used to set the safefantasyshowstatus*/
    public void setSafefantasyshowstatus(String safefantasyshowstatus) {
        this.safefantasyshowstatus = safefantasyshowstatus;
    }
    /**Setter used to set the safestatus*/
    public void setSafestatus(String safestatus) {
        this.safestatus = safestatus;
    }

    /**Setter used to set the secondfantasyclosetime*/
    public void setSecondfantasyclosetime(String secondfantasyclosetime) {
        this.secondfantasyclosetime = secondfantasyclosetime;
    }
    /**Setter used to set the secondfantasyshowstatus*/
    public void setSecondfantasyshowstatus(String secondfantasyshowstatus) {
        this.secondfantasyshowstatus = secondfantasyshowstatus;
    }
    /**Setter used to set the secondstatus*/
    public void setSecondstatus(String secondstatus) {
        this.secondstatus = secondstatus;
    }
    /**Setter used to set the seriesid*/

    public void setSeriesid(String seriesid) {
        this.seriesid = seriesid;
    }
    /**Setter used to set the seriesname*/
    public void setSeriesname(String seriesname) {
        this.seriesname = seriesname;
    }

    /**Setter used to set the sport*/
    public void setSport(String sport) {
        this.sport = sport;
    }
    /**Setter used to set the status*/
    public void setStatus(String status) {
        this.status = status;
    }
    /**Setter used to set the susafefantasyclosetime*/
    public void setSusafefantasyclosetime(String susafefantasyclosetime) {
        this.susafefantasyclosetime = susafefantasyclosetime;
    }
    /**Setter used to set the susafefantasyshowstatus*/
    public void setSusafefantasyshowstatus(String susafefantasyshowstatus) {
        this.susafefantasyshowstatus = susafefantasyshowstatus;
    }
    /**Setter used to set the susafestatus*/

    public void setSusafestatus(String susafestatus) {
        this.susafestatus = susafestatus;
    }
    /**Setter used to set the team1flag*/

    public void setTeam1flag(String team1flagurl) {
        this.team1flagurl = team1flagurl;
    }

    /**Setter used to set the team1id*/
    public void setTeam1id(String team1id) {
        this.team1id = team1id;
    }
    /**Setter used to set the team1name*/
    public void setTeam1name(String team1name) {
        this.team1name = team1name;
    }
    /**Setter used to set the team1shortname*/
    public void setTeam1shortname(String team1shortname) {
        this.team1shortname = team1shortname;
    }
    /**Setter used to set the team1squadimage*/
    public void setTeam1squadimage(String team1squadimage) {
        this.team1squadimage = team1squadimage;
    }
    /**Setter used to set the team2flag*/
    public void setTeam2flag(String team2flagurl) {
        this.team2flagurl = team2flagurl;
    }
    /**Setter used to set the team2id*/
    public void setTeam2id(String team2id) {
        this.team2id = team2id;
    }

    public void setTeam2name(String team2name) {
        this.team2name = team2name;
    }
    /**Setter used to set the team2shortname*/
    public void setTeam2shortname(String team2shortname) {
        this.team2shortname = team2shortname;
    }
    /**Setter used to set the team2squadimage*/
    public void setTeam2squadimage(String team2squadimage) {
        this.team2squadimage = team2squadimage;
    }

    /**Setter used to set the txtstatus*/
    public void setTxtstatus(String txtstatus) {
        this.txtstatus = txtstatus;
    }
    /**Setter used to set the upcomingpriority*/
    public void setUpcomingpriority(Integer upcomingpriority) {
        this.upcomingpriority = upcomingpriority;
    }

}
