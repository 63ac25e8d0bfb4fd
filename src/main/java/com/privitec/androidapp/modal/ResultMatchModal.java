/*
 * Describes one match row in a results list: team names, flag URLs, series and several status
 * strings, read from JSON by Gson. It also carries a type string that is set through the
 * constructor and tied to no annotated key. Only team2shortname, sport and matchstatus carry
 * @Expose. A Gson instance set to exclude fields without @Expose would therefore fill just those
 * three.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultMatchModal {
	/**
	 * This field has no annotation, so Gson reads it from a JSON key literally named type if one
	 * is present. The class has no no-argument constructor, so Gson may build instances without
	 * running the constructor, which leaves type null in that case.
	 */
	public String type;
	
	@Expose
	@SerializedName("team2shortname")
	private String team2shortname;
	
	@SerializedName("team2name")
	private String team2name;
	
	@SerializedName("team1name")
	private String team1name;
	
	/**
	 * The field names drop the url suffix of the JSON keys team1flagurl and team2flagurl.
	 */
	@SerializedName("team1flagurl")
	private String team1flag;
	
	@SerializedName("team2flagurl")
	private String team2flag;
	
	private String team1shortname;
	
	/**
	 * The JSON key statustext fills completedmatchstatus, which is separate from both matchstatus
	 * and status below.
	 */
	@SerializedName("statustext")
	private String completedmatchstatus;
	
	@Expose
	@SerializedName("sport")
	private String sport;
	
	@SerializedName("matchid")
	private String matchid;
	
	@Expose
	@SerializedName("matchstatus")
	private String matchstatus;
	
	@SerializedName("status")
	private String status;
	
	@SerializedName("matchname")
	private String matchname;
	
	@SerializedName("matchnumber")
	private String matchnumber;
	
	@SerializedName("seriesname")
	private String seriesname;
	
	@SerializedName("susafestatus")
	private String susafestatus;
	
	@SerializedName("safestatus")
	private String safestatus;

	/**
	 * Lets code create a row with only type set; every match field stays null until its setter
	 * runs.
	 */
	public ResultMatchModal(String type) {

		this.type = type;
	}

	public String getType() {return type;}

	public void setType(String type) {this.type = type;}

	public String getCompletedmatchstatus() {
		return completedmatchstatus;
	}

	public void setCompletedmatchstatus(String completedmatchstatus) {
		this.completedmatchstatus = completedmatchstatus;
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

	public String getMatchnumber() {
		return matchnumber;
	}

	public void setMatchnumber(String matchnumber) {
		this.matchnumber = matchnumber;
	}

	public String getMatchstatus() {
		return matchstatus;
	}

	public void setMatchstatus(String matchstatus) {
		this.matchstatus = matchstatus;
	}

	public String getSafestatus() {
		return safestatus;
	}

	public void setSafestatus(String safestatus) {
		this.safestatus = safestatus;
	}

	public String getSeriesname() {
		return seriesname;
	}

	public void setSeriesname(String seriesname) {
		this.seriesname = seriesname;
	}

	public String getSport() {
		return sport;
	}

	public void setSport(String sport) {
		this.sport = sport;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getSusafestatus() {
		return susafestatus;
	}

	public void setSusafestatus(String susafestatus) {
		this.susafestatus = susafestatus;
	}

	public String getTeam1flag() {
		return team1flag;
	}

	public void setTeam1flag(String team1flag) {
		this.team1flag = team1flag;
	}

	public String getTeam1name() {
		return team1name;
	}

	public void setTeam1name(String team1name) {
		this.team1name = team1name;
	}

	public String getTeam1shortname() {
		return team1shortname;
	}

	public void setTeam1shortname(String team1shortname) {
		this.team1shortname = team1shortname;
	}

	public String getTeam2flag() {
		return team2flag;
	}

	public void setTeam2flag(String team2flag) {
		this.team2flag = team2flag;
	}

	public String getTeam2name() {
		return team2name;
	}

	public void setTeam2name(String team2name) {
		this.team2name = team2name;
	}

	public String getTeam2shortname() {
		return team2shortname;
	}

	public void setTeam2shortname(String team2shortname) {
		this.team2shortname = team2shortname;
	}


}
