/*
 * Holds a scratch-card summary as Gson maps it: four Integer totals and a list of ScratchCardModal
 * entries, read and replaced through plain accessors.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyScratchCards {

    /**
     * The four totals are boxed Integers, so a missing key gives null rather than 0, and adding
     * them into an int sum throws NullPointerException on unboxing.
     */
    @SerializedName("bonuscash")
    @Expose
    private Integer bonuscash;
    @SerializedName("instantcash")
    @Expose
    private Integer instantcash;
    /**
     * Starts null and stays null when the JSON has no scratchcards key. getScratchcards returns
     * this same list, so edits to it change the object.
     */
    @SerializedName("scratchcards")
    @Expose
    private List<ScratchCardModal> scratchcards = null;
    @SerializedName("tokens")
    @Expose
    private Integer tokens;
    @SerializedName("winningcash")
    @Expose
    private Integer winningcash;

    public Integer getBonuscash() {
        return bonuscash;
    }

    public Integer getInstantcash() {
        return instantcash;
    }

    public List<ScratchCardModal> getScratchcards() {
        return scratchcards;
    }

    public Integer getTokens() {
        return tokens;
    }

    public Integer getWinningcash() {
        return winningcash;
    }

    public void setBonuscash(Integer bonuscash) {
        this.bonuscash = bonuscash;
    }

    public void setInstantcash(Integer instantcash) {
        this.instantcash = instantcash;
    }

    public void setScratchcards(List<ScratchCardModal> scratchcards) {
        this.scratchcards = scratchcards;
    }

    public void setTokens(Integer tokens) {
        this.tokens = tokens;
    }

    public void setWinningcash(Integer winningcash) {
        this.winningcash = winningcash;
    }
}
