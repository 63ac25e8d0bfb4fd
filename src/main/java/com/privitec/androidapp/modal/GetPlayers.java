/*
 * Gson data holder for a player-list response. It holds the list of Fantasyteamplayer entries,
 * match details, a note, a status string, a sort string and a set of int fields with short JSON
 * names. The int fields start at -1 and sort starts at "". Because the class keeps the implicit
 * no-argument constructor, Gson runs those initializers and leaves the defaults in place for any
 * key the response omits. The accessors only read and write fields.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetPlayers {
    /**
     * Null when fantasyteamplayers is absent, so iterate only after a null check. The setter
     * stores the caller's list reference as it is.
     */
    @SerializedName("fantasyteamplayers")
    @Expose
    private List<Fantasyteamplayer> fantasyteamplayers = null;
    /**
     * matchdetail and note are nested objects that Gson builds from their JSON objects. Each is
     * null when its key is missing.
     */
    @SerializedName("matchdetail")
    @Expose
    private Matchdetail matchdetail;
    @SerializedName("note")
    @Expose
    private NoteModal note;
    @SerializedName("status")
    @Expose
    private String status;



    /**
     * Primitive int with -1 as its default: an absent mxw key leaves -1, so -1 reads the same
     * whether it was omitted or actually sent. A non-numeric value for this key, or for any int
     * key below, makes Gson fail the whole parse with JsonSyntaxException rather than fall back to
     * -1.
     */
    @SerializedName("mxw")
    @Expose
    private int mxw=-1;
    @SerializedName("mnw")
    @Expose
    private int mnw=-1;
    @SerializedName("mxb")
    @Expose
    private int mxb=-1;
    @SerializedName("mnb")
    @Expose
    private int mnb=-1;
    @SerializedName("mxa")
    @Expose
    private int mxa=-1;
    @SerializedName("mna")
    @Expose
    private int mna=-1;
    @SerializedName("mxbw")
    @Expose
    private int mxbw=-1;
    @SerializedName("mnbw")
    @Expose
    private int mnbw=-1;
    @SerializedName("mxt1c")
    @Expose
    private int mxt1c=-1;
    @SerializedName("mnt1c")
    @Expose
    private int mnt1c=-1;
    @SerializedName("mxt2c")
    @Expose
    private int mxt2c=-1;
    @SerializedName("mnt2c")
    @Expose
    private int mnt2c=-1;
    /**
     * tpc stands alone, without an mx/mn partner, but like the paired fields it reads -1 when
     * absent.
     */
    @SerializedName("tpc")
    @Expose
    private int tpc=-1;


    /**
     * Starts as an empty string, so getSap11() returns "" rather than null when the sort key is
     * absent. An explicit JSON null for sort still sets the field to null.
     */
    @SerializedName("sort")
    @Expose
    private String sort="";

    /**
     * A second group of paired mn/mx int fields, read the same way: each stays -1 unless its key
     * is sent.
     */
    @SerializedName("mnd")
    @Expose
    private int mnd=-1;
    @SerializedName("mxd")
    @Expose
    private int mxd=-1;
    @SerializedName("mnm")
    @Expose
    private int mnm=-1;
    @SerializedName("mxm")
    @Expose
    private int mxm=-1;
    @SerializedName("mng")
    @Expose
    private int mng=-1;
    @SerializedName("mxg")
    @Expose
    private int mxg=-1;
    @SerializedName("mnf")
    @Expose
    private int mnf=-1;
    @SerializedName("mxf")
    @Expose
    private int mxf=-1;

    /**
     * tpcf and the t1cf/t2cf pairs sit beside tpc and the t1c/t2c pairs above, with an added f in
     * each JSON key. They are separate fields, each with its own -1 default.
     */
    @SerializedName("tpcf")
    @Expose
    private int tpcf=-1;
    @SerializedName("mnt1cf")
    @Expose
    private int mnt1cf=-1;
    @SerializedName("mxt1cf")
    @Expose
    private int mxt1cf=-1;
    @SerializedName("mnt2cf")
    @Expose
    private int mnt2cf=-1;
    @SerializedName("mxt2cf")
    @Expose
    private int mxt2cf=-1;


    public List<Fantasyteamplayer> getFantasyteamplayers() {
        return this.fantasyteamplayers;
    }

    public Matchdetail getMatchdetail() {
        return this.matchdetail;
    }

    public int getMna() {
        return mna;
    }

    public int getMnb() {
        return mnb;
    }

    public int getMnbw() {
        return mnbw;
    }

    public int getMnd() {
        return mnd;
    }

    public int getMnf() {
        return mnf;
    }

    public int getMng() {
        return mng;
    }

    public int getMnm() {
        return mnm;
    }

    public int getMnt1c() {
        return mnt1c;
    }

    public int getMnt1cf() {
        return mnt1cf;
    }

    public int getMnt2c() {
        return mnt2c;
    }

    public int getMnt2cf() {
        return mnt2cf;
    }

    public int getMnw() {
        return mnw;
    }

    public int getMxa() {
        return mxa;
    }

    public int getMxb() {
        return mxb;
    }

    public int getMxbw() {
        return mxbw;
    }

    public int getMxd() {
        return mxd;
    }

    public int getMxf() {
        return mxf;
    }

    public int getMxg() {
        return mxg;
    }

    public int getMxm() {
        return mxm;
    }

    public int getMxt1c() {
        return mxt1c;
    }

    public int getMxt1cf() {
        return mxt1cf;
    }

    public int getMxt2c() {
        return mxt2c;
    }

    public int getMxt2cf() {
        return mxt2cf;
    }

    public int getMxw() {
        return mxw;
    }

    public NoteModal getNote() {
        return this.note;
    }

    /**
     * getSap11 and setSap11 read and write the sort field, whose JSON key is "sort". The accessor
     * name does not match the key, so search for both sort and Sap11 when tracing uses.
     */
    public String getSap11() {
        return this.sort;
    }

    public String getStatus() {
        return this.status;
    }

    public int getTpc() {
        return tpc;
    }

    public int getTpcf() {
        return tpcf;
    }



    public void setFantasyteamplayers(List<Fantasyteamplayer> fantasyteamplayers) {
        this.fantasyteamplayers = fantasyteamplayers;
    }

    public void setMatchdetail(Matchdetail matchdetail) {
        this.matchdetail = matchdetail;
    }


    public void setMna(int mna) {
        this.mna = mna;
    }

    public void setMnb(int mnb) {
        this.mnb = mnb;
    }

    public void setMnbw(int mnbw) {
        this.mnbw = mnbw;
    }

    public void setMnd(int mnd) {
        this.mnd = mnd;
    }

    public void setMnf(int mnf) {
        this.mnf = mnf;
    }

    public void setMng(int mng) {
        this.mng = mng;
    }

    public void setMnm(int mnm) {
        this.mnm = mnm;
    }

    public void setMnt1c(int mnt1c) {
        this.mnt1c = mnt1c;
    }

    public void setMnt1cf(int mnt1cf) {
        this.mnt1cf = mnt1cf;
    }

    public void setMnt2c(int mnt2c) {
        this.mnt2c = mnt2c;
    }

    public void setMnt2cf(int mnt2cf) {
        this.mnt2cf = mnt2cf;
    }

    public void setMnw(int mnw) {
        this.mnw = mnw;
    }

    public void setMxa(int mxa) {
        this.mxa = mxa;
    }

    public void setMxb(int mxb) {
        this.mxb = mxb;
    }

    public void setMxbw(int mxbw) {
        this.mxbw = mxbw;
    }

    public void setMxd(int mxd) {
        this.mxd = mxd;
    }

    public void setMxf(int mxf) {
        this.mxf = mxf;
    }

    public void setMxg(int mxg) {
        this.mxg = mxg;
    }

    public void setMxm(int mxm) {
        this.mxm = mxm;
    }

    public void setMxt1c(int mxt1c) {
        this.mxt1c = mxt1c;
    }

    public void setMxt1cf(int mxt1cf) {
        this.mxt1cf = mxt1cf;
    }

    public void setMxt2c(int mxt2c) {
        this.mxt2c = mxt2c;
    }

    public void setMxt2cf(int mxt2cf) {
        this.mxt2cf = mxt2cf;
    }

    public void setMxw(int mxw) {
        this.mxw = mxw;
    }

    public void setNote(NoteModal noteModal) {
        this.note = noteModal;
    }

    public void setSap11(String sort) {
        this.sort = sort;
    }

    public void setStatus(String str) {
        this.status = str;
    }

    public void setTpc(int tpc) {
        this.tpc = tpc;
    }

    public void setTpcf(int tpcf) {
        this.tpcf = tpcf;
    }
}
