/*
 * Holds one league entry in a results list: league name, team id and name, rank, points, earnings,
 * prize data and image references. Gson parses each from the key above its field. Every mapped
 * field carries @Expose, so the class also works with a Gson instance that keeps only exposed
 * fields. Most values are Strings, so rank, points and amounts arrive unparsed.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultSinglLeagueModal {
	public String type;
	
	@Expose
	@SerializedName("uniqueid")
	private String uniqueid;
	
	@Expose
	@SerializedName("leaguename1")
	private String leaguename1;
	
	/**
	 * t_s and img_s are the only Integer fields here. A missing key leaves them null, and unboxing
	 * that null to int throws NullPointerException.
	 */
	@Expose
	@SerializedName("t_s")
	private Integer t_s;
	
	@Expose
	@SerializedName("img1_t")
	private String img1_t;
	
	@Expose
	@SerializedName("teamid")
	private String teamid;
	
	@Expose
	@SerializedName("myteam")
	private String myteam;
	
	@Expose
	@SerializedName("rank")
	private String rank;
	
	@Expose
	@SerializedName("img_s")
	private Integer img_s;
	
	/**
	 * The keys c_type and p_type are stored under the longer names currency_type and prize_type,
	 * so the accessor names follow the fields, not the keys.
	 */
	@Expose
	@SerializedName("c_type")
	private String currency_type;
	
	@Expose
	@SerializedName("img2")
	private String img2;
	
	@Expose
	@SerializedName("points")
	private String points;
	
	@Expose
	@SerializedName("img1")
	private String img1;
	
	@Expose
	@SerializedName("img2_t")
	private String img2_t;
	
	@Expose
	@SerializedName("prize_s")
	private String prize_s;
	
	@Expose
	@SerializedName("p_type")
	private String prize_type;
	
	@Expose
	@SerializedName("amountearned")
	private String amountearned;
	
	@Expose
	@SerializedName("teamname")
	private String teamname;
	

	/**
	 * With no no-argument constructor, Gson may allocate instances without calling this one. In
	 * that case type is set only when the JSON supplies it; code that builds the object directly
	 * always sets it here.
	 */
	public ResultSinglLeagueModal(String type) {
		this.type = type;
	}

	public String getAmountearned() {
		return amountearned;
	}

	public void setAmountearned(String amountearned) {
		this.amountearned = amountearned;
	}

	public String getCurrency_type() {
		return currency_type;
	}

	public void setCurrency_type(String currency_type) {
		this.currency_type = currency_type;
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

	public String getLeaguename1() {
		return leaguename1;
	}

	public void setLeaguename1(String leaguename1) {
		this.leaguename1 = leaguename1;
	}

	public String getMyteam() {
		return myteam;
	}

	public void setMyteam(String myteam) {
		this.myteam = myteam;
	}

	public String getPoints() {
		return points;
	}

	public void setPoints(String points) {
		this.points = points;
	}

	public String getPrize_s() {
		return prize_s;
	}

	public void setPrize_s(String prize_s) {
		this.prize_s = prize_s;
	}

	public String getPrize_type() {
		return prize_type;
	}

	public void setPrize_type(String prize_type) {
		this.prize_type = prize_type;
	}

	public String getRank() {
		return rank;
	}

	public void setRank(String rank) {
		this.rank = rank;
	}

	public Integer getT_s() {
		return t_s;
	}

	public void setT_s(Integer t_s) {
		this.t_s = t_s;
	}

	public String getTeamid() {
		return teamid;
	}

	public void setTeamid(String teamid) {
		this.teamid = teamid;
	}

	public String getTeamname() {
		return teamname;
	}

	public void setTeamname(String teamname) {
		this.teamname = teamname;
	}

	public String getType() {return type;}

	public void setType(String type) {this.type = type;}

	public String getUniqueid() {
		return uniqueid;
	}

	public void setUniqueid(String uniqueid) {
		this.uniqueid = uniqueid;
	}

}
