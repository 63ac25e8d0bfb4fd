/*
 * Holds one player's scoring breakdown for a match as Gson maps it from JSON: identity and type
 * labels as Strings, raw event counts such as runs, fours, wickets and catches as Integer, and
 * rates, credits and per-category points as Double. The class only stores values and computes
 * nothing. totalpoints is therefore never derived here from the per-category points and can differ
 * from their sum if the JSON says so. Every field carries @Expose and uses a boxed type, so any
 * key absent from the JSON leaves its field null rather than zero. No order of calls is required.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlayerPointsModal {
    /**
     * Identifiers are Strings, so an id sent as a JSON number is read as its text; for example,
     * 1024 becomes "1024".
     */
    @Expose
    @SerializedName("matchid")
    private String matchid;

    @Expose
    @SerializedName("matchtype")
    private String matchtype;

    /**
     * otherstype and othersactual are kept as Strings, unlike the numeric counts, so any value the
     * JSON sends under these keys is taken as text without parsing.
     */
    @Expose
    @SerializedName("otherstype")
    private String otherstype;

    @Expose
    @SerializedName("othersactual")
    private String othersactual;

    @Expose
    @SerializedName("playerid")
    private String playerid;

    @Expose
    @SerializedName("teamid")
    private String teamid;

    @Expose
    @SerializedName("playerteam")
    private String playerteam;

    @Expose
    @SerializedName("playername")
    private String playername;

    @Expose
    @SerializedName("playerfullname")
    private String playerfullname;

    @Expose
    @SerializedName("playertype")
    private String playertype;

    /**
     * This String status comes from a separate key from the Double playing11 near the end of the
     * field list. Each is filled only from its own key.
     */
    @Expose
    @SerializedName("playing11status")
    private String playing11status;

    @Expose
    @SerializedName("status")
    private String status;

    /**
     * Taken as sent. With category points of, say, 10.0 runs, 4.0 fours and 8.0 catches, this
     * still holds whatever the JSON gave, not 22.0.
     */
    @Expose
    @SerializedName("totalpoints")
    private Double totalpoints;

    @Expose
    @SerializedName("extrapoints")
    private Double extrapoints;

    /**
     * centurypoints, duckpoints and halfcenturypoints are separate keys, and nothing here enforces
     * that only one of them applies to a player.
     */
    @Expose
    @SerializedName("centurypoints")
    private Double centurypoints;

    @Expose
    @SerializedName("duckpoints")
    private Double duckpoints;

    @Expose
    @SerializedName("halfcenturypoints")
    private Double halfcenturypoints;

    /**
     * Kept as sent; the class does not force this value to be zero or below.
     */
    @Expose
    @SerializedName("negativepoints")
    private Double negativepoints;

    @Expose
    @SerializedName("rounoutpoints")
    private Double rounoutpoints;

    @Expose
    @SerializedName("stumpingpoints")
    private Double stumpingpoints;

    @Expose
    @SerializedName("otherspoints")
    private Double otherspoints;

    @Expose
    @SerializedName("catchespoints")
    private Double catchespoints;

    /**
     * Counts are Integer. Gson turns a JSON value of 12.0 here into 12, but a fractional number
     * such as 12.5 makes it throw during parsing, while Double fields like runspoints accept it.
     */
    @Expose
    @SerializedName("runs")
    private Integer runs;

    @Expose
    @SerializedName("runspoints")
    private Double runspoints;

    @Expose
    @SerializedName("fours")
    private Integer fours;

    @Expose
    @SerializedName("fourspoints")
    private Double fourspoints;

    @Expose
    @SerializedName("sixes")
    private Integer sixes;

    @Expose
    @SerializedName("sixespoints")
    private Double sixespoints;

    /**
     * Double allows a fractional rate. Nothing here recomputes it from runs or checks it against
     * strikeratepoints.
     */
    @Expose
    @SerializedName("strikerate")
    private Double strikerate;

    @Expose
    @SerializedName("strikeratepoints")
    private Double strikeratepoints;

    @Expose
    @SerializedName("wickets")
    private Integer wickets;

    @Expose
    @SerializedName("wicketspoints")
    private Double wicketspoints;

    @Expose
    @SerializedName("maidens")
    private Integer maidens;

    @Expose
    @SerializedName("maidenspoints")
    private Double maidenspoints;

    /**
     * catches is the raw count and catchespoints the points for it. They come from different keys
     * and are not tied together here.
     */
    @Expose
    @SerializedName("catches")
    private Integer catches;

    /**
     * Two run-out counts come from separate keys, catcherrunout and throwerrunout, and are kept
     * apart. The single rounoutpoints value is not split from them or summed from them here.
     */
    @Expose
    @SerializedName("catcherrunout")
    private Integer catcherrunout;

    @Expose
    @SerializedName("throwerrunout")
    private Integer throwerrunout;

    @Expose
    @SerializedName("stumpings")
    private Integer stumpings;

    /**
     * Stored as sent. economypoints comes from a separate key and is not derived from this value.
     */
    @Expose
    @SerializedName("economy")
    private Double economy;

    @Expose
    @SerializedName("economypoints")
    private Double economypoints;

    /**
     * fivewicketpoints and fourwicketpoints are independent keys. A player may arrive with both
     * set, and the class does nothing to make them exclusive.
     */
    @Expose
    @SerializedName("fivewicketpoints")
    private Double fivewicketpoints;

    @Expose
    @SerializedName("fourwicketpoints")
    private Double fourwicketpoints;



    /**
     * playercredit, playerselby and playing11 are all Double, so whole-number JSON values such as
     * 9 arrive as 9.0.
     */
    @Expose
    @SerializedName("playercredit")
    private Double playercredit;

    /**
     * Double here, while Playerdetail reads the same key playerselby as Integer. A fractional
     * value that parses in this class makes parsing fail there.
     */
    @Expose
    @SerializedName("playerselby")
    private Double playerselby;

    @Expose
    @SerializedName("playing11")
    private Double playing11;

    public String getMatchid() {
        return matchid;
    }

    public String getMatchtype() {
        return matchtype;
    }

    public String getOtherstype() {
        return otherstype;
    }

    public String getOthersactual() {
        return othersactual;
    }

    public String getPlayerid() {
        return playerid;
    }

    public String getTeamid() {
        return teamid;
    }

    public String getPlayerteam() {
        return playerteam;
    }

    public String getPlayername() {
        return playername;
    }

    public String getPlayerfullname() {
        return playerfullname;
    }

    public String getPlayertype() {
        return playertype;
    }

    public String getPlaying11status() {
        return playing11status;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns the boxed value, which is null when the key was absent. Assigning it straight to a
     * double unboxes it and throws NullPointerException, so check for null first.
     */
    public Double getTotalpoints() {
        return totalpoints;
    }

    public Double getExtrapoints() {
        return extrapoints;
    }

    public Double getCenturypoints() {
        return centurypoints;
    }

    public Double getDuckpoints() {
        return duckpoints;
    }

    public Double getHalfcenturypoints() {
        return halfcenturypoints;
    }

    public Double getNegativepoints() {
        return negativepoints;
    }

    public Double getRounoutpoints() {
        return rounoutpoints;
    }

    public Double getStumpingpoints() {
        return stumpingpoints;
    }

    public Double getOtherspoints() {
        return otherspoints;
    }

    public Double getCatchespoints() {
        return catchespoints;
    }

    /**
     * The same null rule as the Double getters applies: a missing runs key gives null, not 0.
     */
    public Integer getRuns() {
        return runs;
    }

    public Double getRunspoints() {
        return runspoints;
    }

    public Integer getFours() {
        return fours;
    }

    public Double getFourspoints() {
        return fourspoints;
    }

    public Integer getSixes() {
        return sixes;
    }

    public Double getSixespoints() {
        return sixespoints;
    }

    public Double getStrikerate() {
        return strikerate;
    }

    public Double getStrikeratepoints() {
        return strikeratepoints;
    }

    public Integer getWickets() {
        return wickets;
    }

    public Double getWicketspoints() {
        return wicketspoints;
    }

    public Integer getMaidens() {
        return maidens;
    }

    public Double getMaidenspoints() {
        return maidenspoints;
    }

    public Integer getCatches() {
        return catches;
    }

    public Integer getCatcherrunout() {
        return catcherrunout;
    }

    public Integer getThrowerrunout() {
        return throwerrunout;
    }

    public Integer getStumpings() {
        return stumpings;
    }

    public Double getEconomy() {
        return economy;
    }

    public Double getEconomypoints() {
        return economypoints;
    }

    public Double getFivewicketpoints() {
        return fivewicketpoints;
    }

    public Double getFourwicketpoints() {
        return fourwicketpoints;
    }

    public Double getPlayercredit() {
        return playercredit;
    }

    public Double getPlayerselby() {
        return playerselby;
    }

    /**
     * This is the Double field, not the String returned by getPlaying11status, and reading one
     * says nothing about the other.
     */
    public Double getPlaying11() {
        return playing11;
    }

    public void setMatchid(String matchid) {
        this.matchid = matchid;
    }

    public void setMatchtype(String matchtype) {
        this.matchtype = matchtype;
    }

    public void setOtherstype(String otherstype) {
        this.otherstype = otherstype;
    }

    public void setOthersactual(String othersactual) {
        this.othersactual = othersactual;
    }

    public void setPlayerid(String playerid) {
        this.playerid = playerid;
    }

    public void setTeamid(String teamid) {
        this.teamid = teamid;
    }

    public void setPlayerteam(String playerteam) {
        this.playerteam = playerteam;
    }

    public void setPlayername(String playername) {
        this.playername = playername;
    }

    public void setPlayerfullname(String playerfullname) {
        this.playerfullname = playerfullname;
    }

    public void setPlayertype(String playertype) {
        this.playertype = playertype;
    }

    public void setPlaying11status(String playing11status) {
        this.playing11status = playing11status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Setters only replace the field. None of them recalculates totalpoints or any other value
     * when a part changes.
     */
    public void setTotalpoints(Double totalpoints) {
        this.totalpoints = totalpoints;
    }

    public void setExtrapoints(Double extrapoints) {
        this.extrapoints = extrapoints;
    }

    public void setCenturypoints(Double centurypoints) {
        this.centurypoints = centurypoints;
    }

    public void setDuckpoints(Double duckpoints) {
        this.duckpoints = duckpoints;
    }

    public void setHalfcenturypoints(Double halfcenturypoints) {
        this.halfcenturypoints = halfcenturypoints;
    }

    public void setNegativepoints(Double negativepoints) {
        this.negativepoints = negativepoints;
    }

    public void setRounoutpoints(Double rounoutpoints) {
        this.rounoutpoints = rounoutpoints;
    }

    public void setStumpingpoints(Double stumpingpoints) {
        this.stumpingpoints = stumpingpoints;
    }

    public void setOtherspoints(Double otherspoints) {
        this.otherspoints = otherspoints;
    }

    public void setCatchespoints(Double catchespoints) {
        this.catchespoints = catchespoints;
    }

    public void setRuns(Integer runs) {
        this.runs = runs;
    }

    public void setRunspoints(Double runspoints) {
        this.runspoints = runspoints;
    }

    public void setFours(Integer fours) {
        this.fours = fours;
    }

    public void setFourspoints(Double fourspoints) {
        this.fourspoints = fourspoints;
    }

    public void setSixes(Integer sixes) {
        this.sixes = sixes;
    }

    public void setSixespoints(Double sixespoints) {
        this.sixespoints = sixespoints;
    }

    public void setStrikerate(Double strikerate) {
        this.strikerate = strikerate;
    }

    public void setStrikeratepoints(Double strikeratepoints) {
        this.strikeratepoints = strikeratepoints;
    }

    public void setWickets(Integer wickets) {
        this.wickets = wickets;
    }

    public void setWicketspoints(Double wicketspoints) {
        this.wicketspoints = wicketspoints;
    }

    public void setMaidens(Integer maidens) {
        this.maidens = maidens;
    }

    public void setMaidenspoints(Double maidenspoints) {
        this.maidenspoints = maidenspoints;
    }

    public void setCatches(Integer catches) {
        this.catches = catches;
    }

    public void setCatcherrunout(Integer catcherrunout) {
        this.catcherrunout = catcherrunout;
    }

    public void setThrowerrunout(Integer throwerrunout) {
        this.throwerrunout = throwerrunout;
    }

    public void setStumpings(Integer stumpings) {
        this.stumpings = stumpings;
    }

    public void setEconomy(Double economy) {
        this.economy = economy;
    }

    public void setEconomypoints(Double economypoints) {
        this.economypoints = economypoints;
    }

    public void setFivewicketpoints(Double fivewicketpoints) {
        this.fivewicketpoints = fivewicketpoints;
    }

    public void setFourwicketpoints(Double fourwicketpoints) {
        this.fourwicketpoints = fourwicketpoints;
    }

    public void setPlayercredit(Double playercredit) {
        this.playercredit = playercredit;
    }

    public void setPlayerselby(Double playerselby) {
        this.playerselby = playerselby;
    }

    public void setPlaying11(Double playing11) {
        this.playing11 = playing11;
    }
}
