/*
 * Top-level decoded response that holds scalar strings such as status, a pass id and several
 * amounts, three info notes plus a note as NoteModal objects, and two lists. Gson decodes the
 * lists element by element into PassModal and PassTagModal. Every field carries @Expose, so the
 * class decodes the same with or without an Expose-only Gson.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PassMainModal {
    @Expose
    @SerializedName("response")
    private String response;
    /**
     * Status arrives under the key s here, while PartnerModal reads it from status. The field name
     * is the same in both classes, but the key is not.
     */
    @Expose
    @SerializedName("s")
    private String status;
    @Expose
    @SerializedName("pid")
    private String passid;
    @Expose
    @SerializedName("b_a")
    private String bonusamount;
    /**
     * pc and a_ta sit at the top level. Each PassModal has its own pc and ata keys, so the two
     * amount-to-add values use different key spellings.
     */
    @Expose
    @SerializedName("pc")
    private String passcost;
    @Expose
    @SerializedName("a_ta")
    private String amounttoadd;
    @Expose
    @SerializedName("a_a")
    private String availableamount;
    @Expose
    @SerializedName("in1")
    private NoteModal infotext1;
    @Expose
    @SerializedName("in2")
    private NoteModal infotext2;
    @Expose
    @SerializedName("in3")
    private NoteModal infotext3;
    /**
     * This note is keyed note and holds one NoteModal, while the note key in PassModal holds a
     * list.
     */
    @Expose
    @SerializedName("note")
    private NoteModal note;
    /**
     * A list is null, not empty, when its key is missing, so callers iterating passes or passtags
     * must guard against null. The getters return the stored list itself, so edits a caller makes
     * to it change this object.
     */
    @Expose
    @SerializedName("passes")
    private List<PassModal> passes;
    @Expose
    @SerializedName("passtags")
    private List<PassTagModal> passtags;

    public String getResponse() {
        return response;
    }

    public String getStatus() {
        return status;
    }

    public String getPassid() {
        return passid;
    }

    public String getBonusamount() {
        return bonusamount;
    }

    public String getPasscost() {
        return passcost;
    }

    public String getAmounttoadd() {
        return amounttoadd;
    }

    public String getAvailableamount() {
        return availableamount;
    }

    public NoteModal getInfotext1() {
        return infotext1;
    }

    public NoteModal getInfotext2() {
        return infotext2;
    }

    public NoteModal getInfotext3() {
        return infotext3;
    }

    public NoteModal getNote() {
        return note;
    }

    public List<PassModal> getPasses() {
        return passes;
    }

    public List<PassTagModal> getPasstags() {
        return passtags;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPassid(String passid) {
        this.passid = passid;
    }

    public void setBonusamount(String bonusamount) {
        this.bonusamount = bonusamount;
    }

    public void setPasscost(String passcost) {
        this.passcost = passcost;
    }

    public void setAmounttoadd(String amounttoadd) {
        this.amounttoadd = amounttoadd;
    }

    public void setAvailableamount(String availableamount) {
        this.availableamount = availableamount;
    }

    public void setInfotext1(NoteModal infotext1) {
        this.infotext1 = infotext1;
    }

    public void setInfotext2(NoteModal infotext2) {
        this.infotext2 = infotext2;
    }

    public void setInfotext3(NoteModal infotext3) {
        this.infotext3 = infotext3;
    }

    public void setNote(NoteModal note) {
        this.note = note;
    }

    public void setPasses(List<PassModal> passes) {
        this.passes = passes;
    }

    public void setPasstags(List<PassTagModal> passtags) {
        this.passtags = passtags;
    }
}
