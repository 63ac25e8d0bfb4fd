/*
 * Maps one team row from JSON with Gson into five String fields, exposed by plain getters and
 * setters.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.SerializedName;

public class MyTeams {

    @SerializedName("my")
    private String myteam;

    @SerializedName("points")
    private String points;

    @SerializedName("teamid")
    private String teamid;

    @SerializedName("teamname")
    private String teamname;

    @SerializedName("uniqueid")
    private String uniqueid;

    public String getMyteam() {
        return myteam;
    }

    public String getPoints() {
        return points;
    }

    public String getTeamid() {
        return teamid;
    }

    public String getTeamname() {
        return teamname;
    }

    public String getUniqueid() {
        return uniqueid;
    }

    public void setMyteam(String myteam) {
        this.myteam = myteam;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setTeamid(String teamid) {
        this.teamid = teamid;
    }

    public void setTeamname(String teamname) {
        this.teamname = teamname;
    }

    public void setUniqueid(String uniqueid) {
        this.uniqueid = uniqueid;
    }
}
