/*
 * One pass entry as decoded by Gson. It holds display texts t1 to t5, a button label, cost and
 * amount strings, a link with its type under u and t, a know-more link triple, a nested list of
 * SubPassModal and a list of notes. Every field except selectedpassid is mapped to a JSON key.
 * selectedpassid has neither annotation, so under an Expose-only Gson it is ignored and only
 * setSelectedpassid gives it a value.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PassModal {
    @Expose
    @SerializedName("km")
    private String knowmore;
    @Expose
    @SerializedName("kmu")
    private String knowmoreurl;
    @Expose
    @SerializedName("kmut")
    private String knowmoreurltype;
    /**
     * The texts are declared from t5 down to t1, but Gson matches fields by key, so declaration
     * order has no effect on decoding.
     */
    @Expose
    @SerializedName("t5")
    private String passtext5;
    @Expose
    @SerializedName("t4")
    private String passtext4;
    @Expose
    @SerializedName("t3")
    private String passtext3;
    @Expose
    @SerializedName("t2")
    private String passtext2;
    @Expose
    @SerializedName("t1")
    private String passtext1;
    /**
     * The key id maps to the field num, so getNum returns the JSON id string.
     */
    @Expose
    @SerializedName("id")
    private String num;
    @Expose
    @SerializedName("bt")
    private String buttontext;
    @Expose
    @SerializedName("pc")
    private String passcost;
    @Expose
    @SerializedName("ata")
    private String amounttoadd;
    @Expose
    @SerializedName("u")
    private String url;
    @Expose
    @SerializedName("t")
    private String type;
    /**
     * s_p nests SubPassModal entries. A missing key leaves null, while an empty JSON array gives
     * an empty list.
     */
    @Expose
    @SerializedName("s_p")
    private List<SubPassModal> subpasses;
    /**
     * Unlike PassMainModal, note here is a JSON array of NoteModal objects, not a single object.
     */
    @Expose
    @SerializedName("note")
    private List<NoteModal> note;
    @Expose
    @SerializedName("wa")
    private String walletamount;
    private String selectedpassid;

    public String getKnowmore() {
        return knowmore;
    }

    public String getKnowmoreurl() {
        return knowmoreurl;
    }

    public String getKnowmoreurltype() {
        return knowmoreurltype;
    }

    public String getPasstext5() {
        return passtext5;
    }

    public String getPasstext4() {
        return passtext4;
    }

    public String getPasstext3() {
        return passtext3;
    }

    public String getPasstext2() {
        return passtext2;
    }

    public String getPasstext1() {
        return passtext1;
    }

    public String getNum() {
        return num;
    }

    public String getButtontext() {
        return buttontext;
    }

    public String getPasscost() {
        return passcost;
    }

    public String getAmounttoadd() {
        return amounttoadd;
    }

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }

    public List<SubPassModal> getSubpasses() {
        return subpasses;
    }

    public List<NoteModal> getNote() {
        return note;
    }

    public String getWalletamount() {
        return walletamount;
    }

    /**
     * Returns null until setSelectedpassid is called, unless a default Gson found a selectedpassid
     * key in the JSON.
     */
    public String getSelectedpassid() {
        return selectedpassid;
    }

    public void setKnowmore(String knowmore) {
        this.knowmore = knowmore;
    }

    public void setKnowmoreurl(String knowmoreurl) {
        this.knowmoreurl = knowmoreurl;
    }

    public void setKnowmoreurltype(String knowmoreurltype) {
        this.knowmoreurltype = knowmoreurltype;
    }

    public void setPasstext5(String passtext5) {
        this.passtext5 = passtext5;
    }

    public void setPasstext4(String passtext4) {
        this.passtext4 = passtext4;
    }

    public void setPasstext3(String passtext3) {
        this.passtext3 = passtext3;
    }

    public void setPasstext2(String passtext2) {
        this.passtext2 = passtext2;
    }

    public void setPasstext1(String passtext1) {
        this.passtext1 = passtext1;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setButtontext(String buttontext) {
        this.buttontext = buttontext;
    }

    public void setPasscost(String passcost) {
        this.passcost = passcost;
    }

    public void setAmounttoadd(String amounttoadd) {
        this.amounttoadd = amounttoadd;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSubpasses(List<SubPassModal> subpasses) {
        this.subpasses = subpasses;
    }

    public void setNote(List<NoteModal> note) {
        this.note = note;
    }

    public void setWalletamount(String walletamount) {
        this.walletamount = walletamount;
    }

    public void setSelectedpassid(String selectedpassid) {
        this.selectedpassid = selectedpassid;
    }
}
