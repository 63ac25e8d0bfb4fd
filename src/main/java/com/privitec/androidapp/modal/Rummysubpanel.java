/*
 * Carries one JSON object read or written by Gson: each field is bound to a JSON key through
 * @SerializedName, and the getters and setters only read and replace those fields, with no checks
 * or conversion. Nearly every value is held as a String, including the numeric-looking ones, so
 * callers parse them themselves. The only nested value is note, a list of NoteModal. No call order
 * is required, and a key missing from the JSON leaves its field null.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Rummysubpanel {
    /**
     * The JSON key "rid" feeds the field rummytypeid. Gson matches the annotation, not the field
     * name, so renaming the field keeps decoding intact, but changing the annotation does not. For
     * example {"rid":"3"} makes getRummytypeid() return "3".
     */
    @SerializedName("rid")
    @Expose
    private String rummytypeid;
    @SerializedName("subpanelid")
    @Expose
    private String subpanelid;
    @SerializedName("tableid")
    @Expose
    private String tableid;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("gametype")
    @Expose
    private String gametype;
    /**
     * Kept as a String like the other numeric-looking values. Gson's String adapter also accepts a
     * bare JSON number, so 10 arrives as "10". Any arithmetic needs a parse, which fails on empty
     * or non-numeric text.
     */
    @SerializedName("levelpoints")
    @Expose
    private String levelpoints;
    @SerializedName("entryfee")
    @Expose
    private String entryfee;
    @SerializedName("popular")
    @Expose
    private String popular;
    @SerializedName("mtgamename")
    @Expose
    private String mtgamename;
    @SerializedName("decks")
    @Expose
    private String decks;
    /**
     * This count is text, as decks and drops are. Integer.parseInt("6") gives 6, but a blank value
     * throws and a missing key gives null, so check before parsing.
     */
    @SerializedName("playercapacity")
    @Expose
    private String playercapacity;
    @SerializedName("drops")
    @Expose
    private String drops;
    @SerializedName("pointvalue")
    @Expose
    private String pointvalue;
    @SerializedName("noofdeals")
    @Expose
    private String noofdeals;
    /**
     * Held as text. Compared as Strings, "10" sorts before "9", so a numeric version comparison
     * has to parse the value first.
     */
    @SerializedName("minversion")
    @Expose
    private String minversion;
    @SerializedName("bonustext")
    @Expose
    private String bonustext;
    @SerializedName("bonustextextra")
    @Expose
    private String bonustextextra;
    @SerializedName("bonustable")
    @Expose
    private String bonustable;
    @SerializedName("param1")
    private String param1;
    @SerializedName("param2")
    private String param2;
    @SerializedName("param3")
    private String param3;
    @SerializedName("param4")
    private String param4;
    @SerializedName("param5")
    private String param5;
    @SerializedName("param6")
    private String param6;
    @SerializedName("onlplayers")
    @Expose
    private String onlplayers;
    @SerializedName("emittype")
    @Expose
    private String emittype;
    @SerializedName("maingametype")
    @Expose
    private String maingametype;
    @SerializedName("mainpanelid")
    @Expose
    private String mainpanelid;
    @SerializedName("currencytype")
    @Expose
    private String currencytype;
    /**
     * A JSON array under "note" becomes a List of NoteModal. A missing key or a JSON null leaves
     * it null rather than empty, so check before iterating.
     */
    @SerializedName("note")
    @Expose
    private List<NoteModal> note;

    public String getBonustable() {
        return bonustable;
    }

    public String getBonustext() {
        return bonustext;
    }

    public String getBonustextextra() {
        return bonustextextra;
    }

    public String getCurrencytype() {
        return currencytype;
    }

    public String getDecks() {
        return decks;
    }

    public String getDrops() {
        return drops;
    }

    public String getEmittype() {
        return emittype;
    }

    public String getEntryfee() {
        return entryfee;
    }

    public String getGametype() {
        return gametype;
    }

    public String getLevelpoints() {
        return levelpoints;
    }

    public String getMaingametype() {
        return maingametype;
    }

    public String getMainpanelid() {
        return mainpanelid;
    }

    public String getMinversion() {
        return minversion;
    }

    public String getMtgamename() {
        return mtgamename;
    }

    public String getNoofdeals() {
        return noofdeals;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object.
     */
    public List<NoteModal> getNote() {
        return note;
    }

    public String getOnlplayers() {
        return onlplayers;
    }

    /**
     * Returns null whenever the Gson in use excludes un-annotated fields, even if the JSON carried
     * "param1".
     */
    public String getParam1() {
        return param1;
    }

    public String getParam2() {
        return param2;
    }

    public String getParam3() {
        return param3;
    }

    public String getParam4() {
        return param4;
    }

    public String getParam5() {
        return param5;
    }

    public String getParam6() {
        return param6;
    }

    public String getPlayercapacity() {
        return playercapacity;
    }

    public String getPointvalue() {
        return pointvalue;
    }

    public String getPopular() {
        return popular;
    }

    public String getRummytypeid() {
        return rummytypeid;
    }

    public String getSubpanelid() {
        return subpanelid;
    }

    public String getTableid() {
        return tableid;
    }

    public String getTitle() {
        return title;
    }

    public void setBonustable(String bonustable) {
        this.bonustable = bonustable;
    }

    public void setBonustext(String bonustext) {
        this.bonustext = bonustext;
    }

    public void setBonustextextra(String bonustextextra) {
        this.bonustextextra = bonustextextra;
    }

    public void setCurrencytype(String currencytype) {
        this.currencytype = currencytype;
    }

    public void setDecks(String decks) {
        this.decks = decks;
    }

    public void setDrops(String drops) {
        this.drops = drops;
    }

    public void setEmittype(String emittype) {
        this.emittype = emittype;
    }

    public void setEntryfee(String entryfee) {
        this.entryfee = entryfee;
    }

    public void setGametype(String gametype) {
        this.gametype = gametype;
    }

    public void setLevelpoints(String levelpoints) {
        this.levelpoints = levelpoints;
    }

    public void setMaingametype(String maingametype) {
        this.maingametype = maingametype;
    }

    public void setMainpanelid(String mainpanelid) {
        this.mainpanelid = mainpanelid;
    }

    public void setMinversion(String minversion) {
        this.minversion = minversion;
    }

    public void setMtgamename(String mtgamename) {
        this.mtgamename = mtgamename;
    }

    public void setNoofdeals(String noofdeals) {
        this.noofdeals = noofdeals;
    }

    /**
     * Keeps the caller's list reference as-is, so later edits to that list show through getNote.
     */
    public void setNote(List<NoteModal> note) {
        this.note = note;
    }

    public void setOnlplayers(String onlplayers) {
        this.onlplayers = onlplayers;
    }

    public void setParam1(String param1) {
        this.param1 = param1;
    }

    public void setParam2(String param2) {
        this.param2 = param2;
    }

    public void setParam3(String param3) {
        this.param3 = param3;
    }

    public void setParam4(String param4) {
        this.param4 = param4;
    }

    public void setParam5(String param5) {
        this.param5 = param5;
    }

    public void setParam6(String param6) {
        this.param6 = param6;
    }

    public void setPlayercapacity(String playercapacity) {
        this.playercapacity = playercapacity;
    }

    public void setPointvalue(String pointvalue) {
        this.pointvalue = pointvalue;
    }

    public void setPopular(String popular) {
        this.popular = popular;
    }

    public void setRummytypeid(String rummytypeid) {
        this.rummytypeid = rummytypeid;
    }

    public void setSubpanelid(String subpanelid) {
        this.subpanelid = subpanelid;
    }

    public void setTableid(String tableid) {
        this.tableid = tableid;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
