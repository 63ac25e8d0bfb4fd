/*
 * Top-level reply for a comparison as Gson reads it. It holds a status string, two lists of
 * MyTeams, four numbered groups and paired name, points and rank strings, plus a NoteModal. Each
 * numbered group pairs a difference text and a type text with a list of ComparePlayerList rows.
 * All binding goes through @SerializedName with no @Expose, and no method does more than copy a
 * field. A group whose keys are absent leaves its list and texts null.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CompareTeamsModal {
    @SerializedName("status")
    private String status;

    /**
     * The accessors for multi sit above its field; Java resolves members regardless of order and
     * Gson binds by key, so moving them changes nothing.
     */
    public String getMulti() {
        return multi;
    }

    public void setMulti(String multi) {
        this.multi = multi;
    }

    @SerializedName("multi")
    private String multi;
    /**
     * Both team lists use the MyTeams type under different keys. An absent key leaves that list
     * null rather than empty.
     */
    @SerializedName("myt_list")
    private List<MyTeams> myteamList;
    @SerializedName("ot_list")
    private List<MyTeams> otherteamList;
    /**
     * Group 1 of four: l1_d_t, t1_t and p_list1 belong together, and groups 2 to 4 repeat the
     * pattern with the digit changed. For example, l3_d_t, t3_t and p_list3 fill
     * list3diffrencetext, type3txt and playerList3. Adding a fifth group needs three new fields
     * with matching keys.
     */
    @SerializedName("l1_d_t")
    private String list1diffrencetext;
    @SerializedName("t1_t")
    private String type1txt;
    /**
     * Each ComparePlayerList row holds both sides of one comparison, so a list of n rows yields n
     * side-by-side pairs.
     */
    @SerializedName("p_list1")
    private List<ComparePlayerList> playerList1;

    @SerializedName("l2_d_t")
    private String list2diffrencetext;
    @SerializedName("t2_t")
    private String type2txt;
    @SerializedName("p_list2")
    private List<ComparePlayerList> playerList2;

    @SerializedName("l3_d_t")
    private String list3diffrencetext;
    @SerializedName("t3_t")
    private String type3txt;
    @SerializedName("p_list3")
    private List<ComparePlayerList> playerList3;

    @SerializedName("l4_d_t")
    private String list4diffrencetext;
    @SerializedName("t4_t")
    private String type4txt;
    @SerializedName("p_list4")
    private List<ComparePlayerList> playerList4;
    @SerializedName("s_1")
    private String s_1;
    @SerializedName("s_2")
    private String s_2;

    /**
     * The key dif_t is the only unnumbered difference text, sitting beside the per-group ones such
     * as l1_d_t.
     */
    @SerializedName("dif_t")
    private String diffrencetext;
    /**
     * This p_n key lives at the top level, so it does not clash with p_n inside CompareTeamsList
     * rows; each nested type binds its own keys.
     */
    @SerializedName("p_n")
    private String playername;
    @SerializedName("o_n")
    private String opponentname;
    /**
     * Points and ranks for both sides are Strings, so comparing them as numbers needs parsing; as
     * text, "10" sorts before "2".
     */
    @SerializedName("p_p")
    private String playerpoints;
    @SerializedName("o_p")
    private String opponentpoints;
    @SerializedName("p_r")
    private String playerrank;
    @SerializedName("o_r")
    private String opponentrank;
    /**
     * Uses the same NoteModal type as the note in ChatConversations; it is null when the key is
     * absent.
     */
    @SerializedName("note")
    private NoteModal note;

    public String getDiffrencetext() {
        return diffrencetext;
    }

    public String getList1diffrencetext() {
        return list1diffrencetext;
    }

    public String getList2diffrencetext() {
        return list2diffrencetext;
    }

    public String getList3diffrencetext() {
        return list3diffrencetext;
    }

    public String getList4diffrencetext() {
        return list4diffrencetext;
    }

    /**
     * Returns the parsed list itself, not a copy, so changes a caller makes to it show up in this
     * object.
     */
    public List<MyTeams> getMyteamList() {
        return myteamList;
    }

    public NoteModal getNote() {
        return note;
    }

    public String getOpponentname() {
        return opponentname;
    }

    public String getOpponentpoints() {
        return opponentpoints;
    }

    public String getOpponentrank() {
        return opponentrank;
    }

    public List<MyTeams> getOtherteamList() {
        return otherteamList;
    }

    public List<ComparePlayerList> getPlayerList1() {
        return playerList1;
    }

    public List<ComparePlayerList> getPlayerList2() {
        return playerList2;
    }

    public List<ComparePlayerList> getPlayerList3() {
        return playerList3;
    }

    public List<ComparePlayerList> getPlayerList4() {
        return playerList4;
    }

    public String getPlayername() {
        return playername;
    }

    public String getPlayerpoints() {
        return playerpoints;
    }

    public String getPlayerrank() {
        return playerrank;
    }

    public String getS_1() {
        return s_1;
    }

    public String getS_2() {
        return s_2;
    }

    public String getStatus() {
        return status;
    }

    public String getType1txt() {
        return type1txt;
    }

    public String getType2txt() {
        return type2txt;
    }

    public String getType3txt() {
        return type3txt;
    }

    public String getType4txt() {
        return type4txt;
    }

    public void setDiffrencetext(String diffrencetext) {
        this.diffrencetext = diffrencetext;
    }

    public void setList1diffrencetext(String list1diffrencetext) {
        this.list1diffrencetext = list1diffrencetext;
    }

    public void setList2diffrencetext(String list2diffrencetext) {
        this.list2diffrencetext = list2diffrencetext;
    }

    public void setList3diffrencetext(String list3diffrencetext) {
        this.list3diffrencetext = list3diffrencetext;
    }

    public void setList4diffrencetext(String list4diffrencetext) {
        this.list4diffrencetext = list4diffrencetext;
    }

    public void setMyteamList(List<MyTeams> myteamList) {
        this.myteamList = myteamList;
    }

    public void setNote(NoteModal note) {
        this.note = note;
    }

    public void setOpponentname(String opponentname) {
        this.opponentname = opponentname;
    }

    public void setOpponentpoints(String opponentpoints) {
        this.opponentpoints = opponentpoints;
    }

    public void setOpponentrank(String opponentrank) {
        this.opponentrank = opponentrank;
    }

    public void setOtherteamList(List<MyTeams> otherteamList) {
        this.otherteamList = otherteamList;
    }

    public void setPlayerList1(List<ComparePlayerList> playerList1) {
        this.playerList1 = playerList1;
    }

    public void setPlayerList2(List<ComparePlayerList> playerList2) {
        this.playerList2 = playerList2;
    }

    public void setPlayerList3(List<ComparePlayerList> playerList3) {
        this.playerList3 = playerList3;
    }

    public void setPlayerList4(List<ComparePlayerList> playerList4) {
        this.playerList4 = playerList4;
    }

    public void setPlayername(String playername) {
        this.playername = playername;
    }

    public void setPlayerpoints(String playerpoints) {
        this.playerpoints = playerpoints;
    }

    public void setPlayerrank(String playerrank) {
        this.playerrank = playerrank;
    }

    public void setS_1(String s_1) {
        this.s_1 = s_1;
    }

    public void setS_2(String s_2) {
        this.s_2 = s_2;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType1txt(String type1txt) {
        this.type1txt = type1txt;
    }

    public void setType2txt(String type2txt) {
        this.type2txt = type2txt;
    }

    public void setType3txt(String type3txt) {
        this.type3txt = type3txt;
    }

    public void setType4txt(String type4txt) {
        this.type4txt = type4txt;
    }
}
