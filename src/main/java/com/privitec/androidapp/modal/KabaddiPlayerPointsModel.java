/*
 * Holds one kabaddi player's per-match scoring record as parsed from JSON by Gson, keyed by
 * player, team and match ids. The scoring items come as pairs of Doubles: a bare field for the
 * item itself and a sibling ending in points for what it earned, for example tackle and
 * tacklepoints. The totalpoints and playercredit values and every pair are stored exactly as
 * received, and nothing here sums, rounds or cross-checks them. Every numeric field is boxed, so a
 * key missing from the JSON leaves null, and unboxing that getter's result throws
 * NullPointerException.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KabaddiPlayerPointsModel
{
    @Expose
    @SerializedName("gettingallout")
    private Double gettingallout;
    @Expose
    @SerializedName("gettingalloutpoints")
    private Double gettingalloutpoints;
    @Expose
    @SerializedName("greencard")
    private Double greencard;
    @Expose
    @SerializedName("greencardpoints")
    private Double greencardpoints;
    /**
     * The id field is the only Integer. The match, player and team identifiers are Strings, so
     * compare them with equals, and note that "7" and "07" are different values.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("matchid")
    private String matchid;
    /**
     * Credit is a Double, so team totals add in floating point. For example, 9.0 + 8.5 gives
     * exactly 17.5, but a value such as 0.1 has no exact binary form, so a sum of such values can
     * drift slightly.
     */
    @Expose
    @SerializedName("playercredit")
    private Double playercredit;
    /**
     * The playerfullname and playername keys are separate, and nothing here derives one from the
     * other.
     */
    @Expose
    @SerializedName("playerfullname")
    private String playerfullname;
    @Expose
    @SerializedName("playerid")
    private String playerid;
    @Expose
    @SerializedName("playername")
    private String playername;
    /**
     * The playertype and status fields are free strings, and no set of allowed values is enforced
     * here.
     */
    @Expose
    @SerializedName("playertype")
    private String playertype;
    @Expose
    @SerializedName("pushingallout")
    private Double pushingallout;
    @Expose
    @SerializedName("pushingalloutpoints")
    private Double pushingalloutpoints;
    @Expose
    @SerializedName("raidbonus")
    private Double raidbonus;
    @Expose
    @SerializedName("raidbonuspoints")
    private Double raidbonuspoints;
    /**
     * The raidtouch, raidbonus and unsuccessfulraid fields each keep their own points sibling, and
     * no raid points are computed from these counts here.
     */
    @Expose
    @SerializedName("raidtouch")
    private Double raidtouch;
    @Expose
    @SerializedName("raidtouchpoints")
    private Double raidtouchpoints;
    @Expose
    @SerializedName("redcard")
    private Double redcard;
    @Expose
    @SerializedName("redcardpoints")
    private Double redcardpoints;
    /**
     * No bare field is named startingelevenpoints without its suffix; the neighbouring bare field
     * is startingseven. Code that forms a points field name by appending points to a bare field
     * name will not reach this value.
     */
    @Expose
    @SerializedName("startingelevenpoints")
    private Double startingelevenpoints;
    @Expose
    @SerializedName("startingseven")
    private Double startingseven;
    @Expose
    @SerializedName("status")
    private String status;
    /**
     * The substitute pair follows the same pattern. A record with values in both startingseven and
     * substitute is not rejected.
     */
    @Expose
    @SerializedName("substitute")
    private Double substitute;
    @Expose
    @SerializedName("substitutepoints")
    private Double substitutepoints;
    @Expose
    @SerializedName("supertackle")
    private Double supertackle;
    @Expose
    @SerializedName("supertacklepoints")
    private Double supertacklepoints;
    @Expose
    @SerializedName("tackle")
    private Double tackle;
    @Expose
    @SerializedName("tacklepoints")
    private Double tacklepoints;
    @Expose
    @SerializedName("teamid")
    private String teamid;
    /**
     * The totalpoints value is kept as sent, and setting any per-item points field does not update
     * it.
     */
    @Expose
    @SerializedName("totalpoints")
    private Double totalpoints;
    @Expose
    @SerializedName("unsuccessfulraid")
    private Double unsuccessfulraid;
    @Expose
    @SerializedName("unsuccessfulraidpoints")
    private Double unsuccessfulraidpoints;
    @Expose
    @SerializedName("yellowcard")
    private Double yellowcard;
    /**
     * The card fields are Doubles, like every other count, so Gson reads a JSON value of 1 as 1.0.
     */
    @Expose
    @SerializedName("yellowcardpoints")
    private Double yellowcardpoints;

    public Double getGettingallout() {
        return gettingallout;
    }

    public Double getGettingalloutpoints() {
        return gettingalloutpoints;
    }

    public Double getGreencard() {
        return greencard;
    }

    public Double getGreencardpoints() {
        return greencardpoints;
    }

    public Integer getId() {
        return id;
    }

    public String getMatchid() {
        return matchid;
    }

    /**
     * For example, double total += p.getPlayercredit() throws NullPointerException for any player
     * whose playercredit key was absent.
     */
    public Double getPlayercredit() {
        return playercredit;
    }

    public String getPlayerfullname() {
        return playerfullname;
    }

    public String getPlayerid() {
        return playerid;
    }

    public String getPlayername() {
        return playername;
    }

    public String getPlayertype() {
        return playertype;
    }

    public Double getPushingallout() {
        return pushingallout;
    }

    public Double getPushingalloutpoints() {
        return pushingalloutpoints;
    }

    public Double getRaidbonus() {
        return raidbonus;
    }

    public Double getRaidbonuspoints() {
        return raidbonuspoints;
    }

    public Double getRaidtouch() {
        return raidtouch;
    }

    public Double getRaidtouchpoints() {
        return raidtouchpoints;
    }

    public Double getRedcard() {
        return redcard;
    }

    public Double getRedcardpoints() {
        return redcardpoints;
    }

    public Double getStartingelevenpoints() {
        return startingelevenpoints;
    }

    public Double getStartingseven() {
        return startingseven;
    }

    public String getStatus() {
        return status;
    }

    public Double getSubstitute() {
        return substitute;
    }

    public Double getSubstitutepoints() {
        return substitutepoints;
    }

    public Double getSupertackle() {
        return supertackle;
    }

    public Double getSupertacklepoints() {
        return supertacklepoints;
    }

    public Double getTackle() {
        return tackle;
    }

    public Double getTacklepoints() {
        return tacklepoints;
    }

    public String getTeamid() {
        return teamid;
    }

    public Double getTotalpoints() {
        return totalpoints;
    }

    public Double getUnsuccessfulraid() {
        return unsuccessfulraid;
    }

    public Double getUnsuccessfulraidpoints() {
        return unsuccessfulraidpoints;
    }

    public Double getYellowcard() {
        return yellowcard;
    }

    public Double getYellowcardpoints() {
        return yellowcardpoints;
    }

    /**
     * Setters store the argument as given, including null and negative values, with no range
     * check.
     */
    public void setGettingallout(Double gettingallout) {
        this.gettingallout = gettingallout;
    }

    public void setGettingalloutpoints(Double gettingalloutpoints) {
        this.gettingalloutpoints = gettingalloutpoints;
    }

    public void setGreencard(Double greencard) {
        this.greencard = greencard;
    }

    public void setGreencardpoints(Double greencardpoints) {
        this.greencardpoints = greencardpoints;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMatchid(String matchid) {
        this.matchid = matchid;
    }

    public void setPlayercredit(Double playercredit) {
        this.playercredit = playercredit;
    }

    public void setPlayerfullname(String playerfullname) {
        this.playerfullname = playerfullname;
    }

    public void setPlayerid(String playerid) {
        this.playerid = playerid;
    }

    public void setPlayername(String playername) {
        this.playername = playername;
    }

    public void setPlayertype(String playertype) {
        this.playertype = playertype;
    }

    public void setPushingallout(Double pushingallout) {
        this.pushingallout = pushingallout;
    }

    public void setPushingalloutpoints(Double pushingalloutpoints) {
        this.pushingalloutpoints = pushingalloutpoints;
    }

    public void setRaidbonus(Double raidbonus) {
        this.raidbonus = raidbonus;
    }

    public void setRaidbonuspoints(Double raidbonuspoints) {
        this.raidbonuspoints = raidbonuspoints;
    }

    public void setRaidtouch(Double raidtouch) {
        this.raidtouch = raidtouch;
    }

    public void setRaidtouchpoints(Double raidtouchpoints) {
        this.raidtouchpoints = raidtouchpoints;
    }

    public void setRedcard(Double redcard) {
        this.redcard = redcard;
    }

    public void setRedcardpoints(Double redcardpoints) {
        this.redcardpoints = redcardpoints;
    }

    public void setStartingelevenpoints(Double startingelevenpoints) {
        this.startingelevenpoints = startingelevenpoints;
    }

    public void setStartingseven(Double startingseven) {
        this.startingseven = startingseven;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubstitute(Double substitute) {
        this.substitute = substitute;
    }

    public void setSubstitutepoints(Double substitutepoints) {
        this.substitutepoints = substitutepoints;
    }

    public void setSupertackle(Double supertackle) {
        this.supertackle = supertackle;
    }

    public void setSupertacklepoints(Double supertacklepoints) {
        this.supertacklepoints = supertacklepoints;
    }

    public void setTackle(Double tackle) {
        this.tackle = tackle;
    }

    public void setTacklepoints(Double tacklepoints) {
        this.tacklepoints = tacklepoints;
    }

    public void setTeamid(String teamid) {
        this.teamid = teamid;
    }

    /**
     * Setting totalpoints leaves the item pairs untouched, so the stored fields stay independent
     * in both directions.
     */
    public void setTotalpoints(Double totalpoints) {
        this.totalpoints = totalpoints;
    }

    public void setUnsuccessfulraid(Double unsuccessfulraid) {
        this.unsuccessfulraid = unsuccessfulraid;
    }

    public void setUnsuccessfulraidpoints(Double unsuccessfulraidpoints) {
        this.unsuccessfulraidpoints = unsuccessfulraidpoints;
    }

    public void setYellowcard(Double yellowcard) {
        this.yellowcard = yellowcard;
    }

    public void setYellowcardpoints(Double yellowcardpoints) {
        this.yellowcardpoints = yellowcardpoints;
    }
}
