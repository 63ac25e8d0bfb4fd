/*
 * Groups a template id, a winner count, an isselect flag and the list of Windist tiers read from
 * JSON.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Winningdistribution {

    @SerializedName("templateid")
    @Expose
    private String templateid;
    @SerializedName("winners")
    @Expose
    private Integer winners;
    /**
     * Stays null when the JSON has no "windist" key, so check it before iterating. The getter
     * hands out this same list, not a copy.
     */
    @SerializedName("windist")
    @Expose
    private List<Windist> windist = null;
    @SerializedName("isselect")
    @Expose
    private Boolean isselect;

    /**
     * Returns a boxed Boolean that is null when "isselect" is absent, so using it directly in an
     * if statement throws NullPointerException.
     */
    public Boolean getIsselect() {
        return isselect;
    }

    public String getTemplateid() {
        return templateid;
    }

    public List<Windist> getWindist() {
        return windist;
    }

    public Integer getWinners() {
        return winners;
    }

    public void setIsselect(Boolean isselect) {
        this.isselect = isselect;
    }

    public void setTemplateid(String templateid) {
        this.templateid = templateid;
    }

    public void setWindist(List<Windist> windist) {
        this.windist = windist;
    }

    public void setWinners(Integer winners) {
        this.winners = winners;
    }

}
