/*
 * Gson turns a JSON object with short keys into this object, and the getters and setters then read
 * and write it. Each field is bound to one exact, case-sensitive key by @SerializedName. @Expose
 * only takes effect when the Gson instance is built to exclude fields without it. A key missing
 * from the JSON leaves its field null. Most fields are strings, one is an Integer, and the rest
 * are a nested Bn object and lists of F and NoteModal.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SplashNewModal {

    /**
     * Several fields are renamed from their wire keys, so search by key when matching JSON to
     * code: "bl" fills blocked, "rt" fills retention, "rid" fills retentionid and "lvu" fills
     * levelup.
     */
    @SerializedName("bl")
    @Expose
    private String blocked;
    @SerializedName("ums")
    @Expose
    private String ums;
    @SerializedName("kyc")
    @Expose
    private String kyc;
    @SerializedName("uls")
    @Expose
    private String uls;
    @SerializedName("isb")
    @Expose
    private String isb;
    @SerializedName("isp")
    @Expose
    private String isp;
    @SerializedName("pv")
    @Expose
    private String pv;
    @SerializedName("rv")
    @Expose
    private String rv;
    @SerializedName("cv")
    @Expose
    private String cv;
    @SerializedName("av")
    @Expose
    private String av;
    @SerializedName("wd")
    @Expose
    private String wd;
    @SerializedName("cil")
    @Expose
    private String cil;
    @SerializedName("rt")
    @Expose
    private String retention;
    @SerializedName("rid")
    @Expose
    private String retentionid;
    @SerializedName("lc")
    @Expose
    private String lc;
    @SerializedName("rc")
    @Expose
    private String rc;
    @SerializedName("vou")
    @Expose
    private String vou;
    @SerializedName("psc")
    @Expose
    private String psc;
    @SerializedName("nt")
    @Expose
    private String nt;
    @SerializedName("s")
    @Expose
    private String s;
    @SerializedName("t")
    @Expose
    private String t;
    /**
     * This is the only scalar field not held as a String, so Gson must be able to read the "l"
     * value as an int. A JSON null or a missing key leaves it null, and a value that cannot be
     * read as an int makes the whole parse fail.
     */
    @SerializedName("l")
    @Expose
    private Integer l;
    @SerializedName("et")
    @Expose
    private String et;
    @SerializedName("uid")
    @Expose
    private String uid;
    @SerializedName("tc")
    @Expose
    private String tc;
    @SerializedName("no")
    @Expose
    private String no;
    @SerializedName("pg")
    @Expose
    private String pg;
    @SerializedName("gou")
    @Expose
    private String gou;
    @SerializedName("ispo")
    @Expose
    private String ispo;
    @SerializedName("rbs")
    @Expose
    private String rbs;
    @SerializedName("ac")
    @Expose
    private String ac;
    @SerializedName("bs")
    @Expose
    private String bs;
    @SerializedName("it")
    @Expose
    private String it;
    /**
     * The key must match exactly in upper case: a payload sending "max_v" would not fill this
     * field. The value is held as a String, so any numeric comparison needs the caller to parse it
     * first.
     */
    @SerializedName("MAX_V")
    @Expose
    private String MAX_V;
    @SerializedName("okc")
    @Expose
    private String okc;
    @SerializedName("MIN_V")
    @Expose
    private String MIN_V;

    @SerializedName("tm")
    @Expose
    private String tm;
    @SerializedName("lvu")
    @Expose
    private String levelup;
    @SerializedName("v")
    @Expose
    private String v;
    @SerializedName("n")
    @Expose
    private String n;
    @SerializedName("utt")
    @Expose
    private String utt;
    /**
     * The "bn" value must be a JSON object that Gson can map onto Bn. A primitive or array under
     * this key fails the parse instead of leaving the field null.
     */
    @SerializedName("bn")
    @Expose
    private Bn bn;
    @SerializedName("d")
    @Expose
    private String d;
    @SerializedName("h")
    @Expose
    private String h;
    @SerializedName("o")
    @Expose
    private String o;
    @SerializedName("e")
    @Expose
    private String e;
    /**
     * The explicit null is the same as Java's default. The class has a no-arg constructor, so Gson
     * runs these initializers and then overwrites the field only when "fs" is present, leaving
     * absent lists null rather than empty.
     */
    @SerializedName("fs")
    @Expose
    private List<F> fs = null;
    /**
     * Unlike fs and rs, this value is a plain String despite sitting among the list fields; a JSON
     * array under "f_tab" would fail to parse into it.
     */
    @SerializedName("f_tab")
    @Expose
    private String f_tab =null;
    /**
     * This field has no initializer but ends up the same way: it stays null when "note" is absent,
     * so callers must null-check before iterating.
     */
    @SerializedName("note")
    @Expose
    private List<NoteModal> note;
    /**
     * This field has the same element type as fs, so both lists are parsed by one adapter and
     * differ only by key.
     */
    @SerializedName("rs")
    @Expose
    private List<F> rs = null;



    /**
     * Each getter returns the field reference as stored, with no copy or null substitution.
     */
    public Bn getBn() {
        return bn;
    }

    public String getRbs() {
        return rbs;
    }

    public String getIspo() {
        return ispo;
    }

    public String getAc() {
        return ac;
    }

    public String getBs() {
        return bs;
    }

    public String getGou() {
        return gou;
    }

    public String getKyc() {
        return kyc;
    }

    public String getIsb() {
        return isb;
    }

    /**
     * This getter returns the boxed Integer, so assigning its result to an int throws
     * NullPointerException whenever "l" was absent.
     */
    public Integer getL() {
        return l;
    }

    public String getUms() {
        return ums;
    }

    public String getUid() {
        return uid;
    }

    public String getEt() {
        return et;
    }

    public String getPsc() {
        return psc;
    }

    public String getLc() {
        return lc;
    }

    public String getLevelup() {
        return levelup;
    }

    public String getPg() {
        return pg;
    }

    public String getOkc() {
        return okc;
    }

    public String getUtt() {
        return utt;
    }

    public String getIsp() {
        return isp;
    }

    public String getUls() {
        return uls;
    }

    public String getIt() {
        return it;
    }

    public String getRc() {
        return rc;
    }

    public String getV() {
        return v;
    }

    public String getN() {
        return n;
    }

    public String getVou() {
        return vou;
    }

    public String getPv() {
        return pv;
    }

    public String getTc() {
        return tc;
    }

    public String getWd() {
        return wd;
    }

    public String getNo() {
        return no;
    }

    public String getRetention() {
        return retention;
    }

    public String getRv() {
        return rv;
    }

    public String getBlocked() {
        return blocked;
    }

    public String getCv() {
        return cv;
    }

    public String getTm() {
        return tm;
    }

    public String getAv() {
        return av;
    }

    public String getRetentionid() {
        return retentionid;
    }

    public String getCil() {
        return cil;
    }

    public String getNt() {
        return nt;
    }

    /**
     * The maximum and minimum values are kept as separate raw strings, and nothing here checks
     * that one is below the other.
     */
    public String getMAX_V() {
        return MAX_V;
    }

    public String getMIN_V() {
        return MIN_V;
    }

    public String getT() {
        return t;
    }

    /**
     * The list returned is the instance held by this object, so adding or removing elements
     * through it changes what every later getFs call sees.
     */
    public List<F> getFs() {
        return fs;
    }

    public List<F> getRs() {
        return rs;
    }

    public String getD() {
        return d;
    }

    public String getH() {
        return h;
    }

    public String getE() {
        return e;
    }

    public String getO() {
        return o;
    }

    public String getS() {
        return s;
    }

    public List<NoteModal> getNote() {
        return note;
    }

    public String getF_tab() {
        return f_tab;
    }

    /**
     * The setters only assign. They store nulls and any string as given, so values set in code
     * skip the type checks that Gson parsing applies.
     */
    public void setAc(String ac) {
        this.ac = ac;
    }

    public void setAv(String av) {
        this.av = av;
    }

    public void setBlocked(String blocked) {
        this.blocked = blocked;
    }

    public void setBn(Bn bn) {
        this.bn = bn;
    }

    public void setBs(String bs) {
        this.bs = bs;
    }

    public void setCil(String cil) {
        this.cil = cil;
    }

    public void setCv(String cv) {
        this.cv = cv;
    }

    public void setD(String d) {
        this.d = d;
    }

    public void setE(String e) {
        this.e = e;
    }

    public void setEt(String et) {
        this.et = et;
    }

    /**
     * The caller's list is kept by reference, so later changes the caller makes to that list show
     * through getFs.
     */
    public void setFs(List<F> fs) {
        this.fs = fs;
    }

    public void setF_tab(String f_tab) {
        this.f_tab = f_tab;
    }

    public void setGou(String gou) {
        this.gou = gou;
    }

    public void setH(String h) {
        this.h = h;
    }

    public void setIsb(String isb) {
        this.isb = isb;
    }

    public void setIsp(String isp) {
        this.isp = isp;
    }

    public void setIspo(String ispo) {
        this.ispo = ispo;
    }

    public void setIt(String it) {
        this.it = it;
    }

    public void setKyc(String kyc) {
        this.kyc = kyc;
    }

    /**
     * Passing null here is allowed and makes a later getL result unsafe to unbox.
     */
    public void setL(Integer l) {
        this.l = l;
    }

    public void setLc(String lc) {
        this.lc = lc;
    }

    public void setLevelup(String levelup) {
        this.levelup = levelup;
    }

    public void setMAX_V(String MAX_V) {
        this.MAX_V = MAX_V;
    }

    public void setMIN_V(String MIN_V) {
        this.MIN_V = MIN_V;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setNote(List<NoteModal> note) {
        this.note = note;
    }

    public void setNt(String nt) {
        this.nt = nt;
    }

    public void setN(String n) {
        this.n = n;
    }

    public void setO(String o) {
        this.o = o;
    }

    public void setOkc(String okc) {
        this.okc = okc;
    }

    public void setPg(String pg) {
        this.pg = pg;
    }

    public void setPsc(String psc) {
        this.psc = psc;
    }

    public void setPv(String pv) {
        this.pv = pv;
    }

    public void setRbs(String rbs) {
        this.rbs = rbs;
    }

    public void setRc(String rc) {
        this.rc = rc;
    }

    public void setRetention(String retention) {
        this.retention = retention;
    }

    public void setRetentionid(String retentionid) {
        this.retentionid = retentionid;
    }

    public void setRs(List<F> rs) {
        this.rs = rs;
    }

    public void setRv(String rv) {
        this.rv = rv;
    }

    public void setS(String s) {
        this.s = s;
    }

    public void setT(String t) {
        this.t = t;
    }

    public void setTc(String tc) {
        this.tc = tc;
    }

    public void setTm(String tm) {
        this.tm = tm;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUls(String uls) {
        this.uls = uls;
    }

    public void setUms(String ums) {
        this.ums = ums;
    }

    public void setUtt(String utt) {
        this.utt = utt;
    }

    public void setV(String v) {
        this.v = v;
    }

    public void setVou(String vou) {
        this.vou = vou;
    }

    public void setWd(String wd) {
        this.wd = wd;
    }
}
