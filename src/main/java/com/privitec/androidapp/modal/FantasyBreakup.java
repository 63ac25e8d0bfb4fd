/*
 * Holds a prize breakup read by Gson from JSON. It carries counts of teams and participants, a
 * breakup type string, a final winnings figure, and two lists of WinningBreakupModal entries under
 * staticbreakup and dynamicbreakup. The class only stores these values; nothing in it chooses
 * between the two lists or checks that the counts agree. Absent keys leave fields null.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FantasyBreakup {
    @SerializedName("breakuptype")
    @Expose
    private String breakuptype;
    @SerializedName("finalbreakup")
    @Expose
    private String finalbreakup;
    @SerializedName("teamcount")
    @Expose
    private Integer teamcount;
    @SerializedName("totalparticipants")
    @Expose
    private Integer totalparticipants;
    /**
     * Declared as Double, so a JSON integer such as 1500 is read as 1500.0, and printing it
     * directly shows the decimal. An absent key leaves it null.
     */
    @SerializedName("finaldynamicwinnings")
    @Expose
    private Double finaldynamicwinnings;
    @SerializedName("currentparticipants")
    @Expose
    private Integer currentparticipants;
    @SerializedName("staticbreakup")
    @Expose
    private List<WinningBreakupModal> staticbreakup = null;

    /**
     * Read as a list here, while Datum maps the same key to a String. Each class must be given
     * responses whose shape matches its own declaration, or Gson throws while parsing.
     */
    @SerializedName("dynamicbreakup")
    @Expose
    private List<WinningBreakupModal> dynamicbreakup = null;

    public String getBreakuptype() {
        return breakuptype;
    }

    public Integer getCurrentparticipants() {
        return currentparticipants;
    }

    public List<WinningBreakupModal> getDynamicbreakup() {
        return dynamicbreakup;
    }

    public String getFinalbreakup() {
        return finalbreakup;
    }

    public Double getFinaldynamicwinnings() {
        return finaldynamicwinnings;
    }

    public List<WinningBreakupModal> getStaticbreakup() {
        return staticbreakup;
    }

    public Integer getTeamcount() {
        return teamcount;
    }

    public Integer getTotalparticipants() {
        return totalparticipants;
    }

    public void setBreakuptype(String breakuptype) {
        this.breakuptype = breakuptype;
    }

    public void setCurrentparticipants(Integer currentparticipants) {
        this.currentparticipants = currentparticipants;
    }

    public void setDynamicbreakup(List<WinningBreakupModal> dynamicbreakup) {
        this.dynamicbreakup = dynamicbreakup;
    }

    public void setFinalbreakup(String finalbreakup) {
        this.finalbreakup = finalbreakup;
    }

    public void setFinaldynamicwinnings(Double finaldynamicwinnings) {
        this.finaldynamicwinnings = finaldynamicwinnings;
    }

    public void setStaticbreakup(List<WinningBreakupModal> staticbreakup) {
        this.staticbreakup = staticbreakup;
    }

    public void setTeamcount(Integer teamcount) {
        this.teamcount = teamcount;
    }

    public void setTotalparticipants(Integer totalparticipants) {
        this.totalparticipants = totalparticipants;
    }

}
