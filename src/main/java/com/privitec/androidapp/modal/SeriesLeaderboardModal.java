/*
 * Maps a compact JSON object, whose keys are mostly one to four characters, onto readable field
 * names, so callers use getters such as getWinlossamount instead of the raw keys. Amount, rank and
 * link values stay as Strings. lbd and top decode into lists of LeaderboardNewModal, prize into
 * LeaderboardPrizeModal items, serieslist into SeriesListModal items and note into a single
 * NoteModal. Getters return the stored objects without copying, and setters replace them by
 * reference.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SeriesLeaderboardModal {
    @SerializedName("r")
    @Expose
    private String reward;
    @SerializedName("wi")
    @Expose
    private String withdrawal;
    @SerializedName("d")
    @Expose
    private String deposit;
    @SerializedName("wa")
    @Expose
    private String wallet;
    @SerializedName("l_t")
    @Expose
    private String linktype;
    @SerializedName("v_t")
    @Expose
    private String videotext;
    /**
     * The keys "v_le" and "v_lh" fill two separate link fields, and nothing here chooses between
     * them.
     */
    @SerializedName("v_le")
    @Expose
    private String videolinkenglish;
    @SerializedName("v_lh")
    @Expose
    private String videolinkhindi;
    @SerializedName("wl")
    @Expose
    private String winorlose;
    @SerializedName("wla")
    @Expose
    private String winlossamount;
    @SerializedName("wort")
    @Expose
    private String winlosstitle;
    @SerializedName("mr")
    @Expose
    private String myrank;
    /**
     * lbd and top share the element type LeaderboardNewModal but come from separate keys. A
     * missing key leaves that list null, not empty.
     */
    @SerializedName("lbd")
    @Expose
    private List<LeaderboardNewModal> lbd;
    @SerializedName("top")
    @Expose
    private List<LeaderboardNewModal> top;
    @SerializedName("s")
    @Expose
    private String s;
    @SerializedName("prize")
    @Expose
    private List<LeaderboardPrizeModal> prize;
    @SerializedName("serieslist")
    @Expose
    private List<SeriesListModal> serieslist;
    /**
     * Here note is a single NoteModal, whereas Rummysubpanel binds the same key to a list. A JSON
     * array under "note" makes Gson fail for this class.
     */
    @SerializedName("note")
    @Expose
    private NoteModal note;

    public String getDeposit() {
        return deposit;
    }

    /**
     * Returns the live list, so changes made through it alter this object.
     */
    public List<LeaderboardNewModal> getLbd() {
        return lbd;
    }

    public String getLinktype() {
        return linktype;
    }

    public String getMyrank() {
        return myrank;
    }

    public NoteModal getNote() {
        return note;
    }

    public List<LeaderboardPrizeModal> getPrize() {
        return prize;
    }

    public String getReward() {
        return reward;
    }

    public String getS() {
        return s;
    }

    public List<SeriesListModal> getSerieslist() {
        return serieslist;
    }

    public List<LeaderboardNewModal> getTop() {
        return top;
    }

    public String getVideolinkenglish() {
        return videolinkenglish;
    }

    public String getVideolinkhindi() {
        return videolinkhindi;
    }

    public String getVideotext() {
        return videotext;
    }

    public String getWallet() {
        return wallet;
    }

    public String getWinlossamount() {
        return winlossamount;
    }

    public String getWinlosstitle() {
        return winlosstitle;
    }

    public String getWinorlose() {
        return winorlose;
    }

    public String getWithdrawal() {
        return withdrawal;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setLbd(List<LeaderboardNewModal> lbd) {
        this.lbd = lbd;
    }

    public void setLinktype(String linktype) {
        this.linktype = linktype;
    }

    public void setMyrank(String myrank) {
        this.myrank = myrank;
    }

    public void setNote(NoteModal note) {
        this.note = note;
    }

    public void setPrize(List<LeaderboardPrizeModal> prize) {
        this.prize = prize;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setS(String s) {
        this.s = s;
    }

    public void setSerieslist(List<SeriesListModal> serieslist) {
        this.serieslist = serieslist;
    }

    public void setTop(List<LeaderboardNewModal> top) {
        this.top = top;
    }

    public void setVideolinkenglish(String videolinkenglish) {
        this.videolinkenglish = videolinkenglish;
    }

    public void setVideolinkhindi(String videolinkhindi) {
        this.videolinkhindi = videolinkhindi;
    }

    public void setVideotext(String videotext) {
        this.videotext = videotext;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

    public void setWinlossamount(String winlossamount) {
        this.winlossamount = winlossamount;
    }

    public void setWinlosstitle(String winlosstitle) {
        this.winlosstitle = winlosstitle;
    }

    public void setWinorlose(String winorlose) {
        this.winorlose = winorlose;
    }

    public void setWithdrawal(String withdrawal) {
        this.withdrawal = withdrawal;
    }
}
