/*
 * Holds one player row of a team view as Gson reads it. Name, short name, id, type, credit,
 * selection, team id and team type are strings; points are a Double; the captain and vice-captain
 * marks are Booleans. Every field is a reference type, so a key missing from the JSON leaves null
 * rather than a default such as 0 or false.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewTeamsModal {
    @SerializedName("playername")
    @Expose
    private String playername;
    /**
     * A JSON number such as 42 arrives as 42.0; the value is null if the key is absent.
     */
    @SerializedName("totalpoints")
    @Expose
    private Double totalpoints;
    /**
     * Boxed Boolean: a direct test such as if (getIscaptain()) throws NullPointerException when
     * the key was absent, whereas Boolean.TRUE.equals(getIscaptain()) gives false.
     */
    @SerializedName("iscaptain")
    @Expose
    private Boolean iscaptain;
    /**
     * Credit is a string even though points are numeric, so summing credits needs parsing, e.g.
     * Double.parseDouble("8.5").
     */
    @SerializedName("playercredit")
    @Expose
    private String playercredit;
    @SerializedName("playertype")
    @Expose
    private String playertype;
    @SerializedName("playershortname")
    @Expose
    private String playershortname;
    @SerializedName("playerid")
    @Expose
    private String playerid;
    /**
     * Follows the same null rule as iscaptain, so it needs the same guarded test before unboxing.
     */
    @SerializedName("isvicecaptain")
    @Expose
    private Boolean isvicecaptain;
    @SerializedName("selection")
    @Expose
    private String selection;
    @SerializedName("teamid")
    @Expose
    private String teamid;
    @SerializedName("teamtype")
    @Expose
    private String teamtype;

    public String getPlayername() {
        return playername;
    }

    public void setPlayername(String playername) {
        this.playername = playername;
    }

    public Double getTotalpoints() {
        return totalpoints;
    }

    public void setTotalpoints(Double totalpoints) {
        this.totalpoints = totalpoints;
    }

    public Boolean getIscaptain() {
        return iscaptain;
    }

    public void setIscaptain(Boolean iscaptain) {
        this.iscaptain = iscaptain;
    }

    public String getPlayercredit() {
        return playercredit;
    }

    public void setPlayercredit(String playercredit) {
        this.playercredit = playercredit;
    }

    public String getPlayertype() {
        return playertype;
    }

    public void setPlayertype(String playertype) {
        this.playertype = playertype;
    }

    public String getPlayershortname() {
        return playershortname;
    }

    public void setPlayershortname(String playershortname) {
        this.playershortname = playershortname;
    }

    public String getPlayerid() {
        return playerid;
    }

    public void setPlayerid(String playerid) {
        this.playerid = playerid;
    }

    public Boolean getIsvicecaptain() {
        return isvicecaptain;
    }

    public void setIsvicecaptain(Boolean isvicecaptain) {
        this.isvicecaptain = isvicecaptain;
    }

    public String getSelection() {
        return selection;
    }

    public void setSelection(String selection) {
        this.selection = selection;
    }

    public String getTeamid() {
        return teamid;
    }

    public void setTeamid(String teamid) {
        this.teamid = teamid;
    }

    public String getTeamtype() {
        return teamtype;
    }

    public void setTeamtype(String teamtype) {
        this.teamtype = teamtype;
    }
}
