/*
 * Holds one team entry that Gson parses from a JSON object keyed by each @SerializedName, plus
 * three fields kept only in the app: type, selectedtocompare and allowedtocmpare. Instances also
 * pass between Android components as a Parcelable. writeToParcel writes six strings in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 * The fields ef, wdc, wd, com and ra and both comparison flags are not written. A copy rebuilt
 * from a parcel therefore has those strings null and the flags back at false and true.
 */
package com.privitec.androidapp.modal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpcomingTeamListModal implements Parcelable {

    @SerializedName("uniqueid")
    @Expose
    private String uniqueid;

    @SerializedName("teamid")
    @Expose
    private String teamid;

    @SerializedName("teamname")
    @Expose
    private String teamname;

    @SerializedName("ef")
    @Expose
    private String ef;

    @SerializedName("matchid")
    @Expose
    private String matchid;

    @SerializedName("wdc")
    @Expose
    private String wdc;

    /**
     * The Java field is wd but the JSON key is "wdw", so getWd and setWd read and write the value
     * Gson finds under "wdw".
     */
    @SerializedName("wdw")
    @Expose
    private String wd;

    @SerializedName("com")
    @Expose
    private String com;

    @SerializedName("ra")
    @Expose
    private String ra;

    @SerializedName("myteam")
    @Expose
    private String myteam;

    /**
     * Starts as "movie" whenever field initializers run; the String constructor and the Parcel
     * constructor then overwrite it.
     */
    public String type="movie";

    /**
     * Starts false and changes only through setSelectedtocompare; it is not carried across a
     * parcel.
     */
    private boolean selectedtocompare=false;

    /**
     * Starts true and changes only through setAllowedtocmpare; it is not carried across a parcel
     * either, so an unparcelled copy is always true again.
     */
    private boolean allowedtocmpare=true;

    /**
     * Reads the six strings in exactly the order writeToParcel wrote them. Changing one side
     * without the other shifts every later value into the wrong field; for example, swapping
     * teamid and teamname on one side makes the id show up as the name.
     */
    private UpcomingTeamListModal(Parcel in){
        uniqueid=in.readString();
        teamid=in.readString();
        teamname=in.readString();
        matchid=in.readString();
        myteam=in.readString();
        type=in.readString();
    }

    /**
     * Android finds this static field by name to rebuild instances from a Parcel; newArray only
     * allocates an array of the given size filled with nulls.
     */
    public static final Parcelable.Creator<UpcomingTeamListModal> CREATOR
            = new Parcelable.Creator<UpcomingTeamListModal>() {
        public UpcomingTeamListModal createFromParcel(Parcel in) {
            return new UpcomingTeamListModal(in);
        }

        public UpcomingTeamListModal[] newArray(int size) {
            return new UpcomingTeamListModal[size];
        }
    };

    /**
     * Creates an entry that holds only a type; every JSON-backed string stays null until its
     * setter is called.
     */
    public UpcomingTeamListModal(String type) {
        this.type = type;
    }

    /**
     * Used by Gson so that field initializers run for parsed instances.
     */
    private UpcomingTeamListModal() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order is the wire order the Parcel constructor depends on; a null string is written
        // as null and read back as null.
        parcel.writeString(uniqueid);
        parcel.writeString(teamid);
        parcel.writeString(teamname);
        parcel.writeString(matchid);
        parcel.writeString(myteam);
        parcel.writeString(type);

    }


    public String getCom() {
        return com;
    }

    public String getEf() {
        return ef;
    }

    public String getMatchid() {
        return matchid;
    }

    public String getMyteam() {
        return myteam;
    }

    public String getRa() {
        return ra;
    }

    public String getTeamid() {
        return teamid;
    }

    public String getTeamname() {
        return teamname;
    }

    public String getUniqueid() {
        return uniqueid;
    }

    public String getWd() {
        return wd;
    }

    public String getWdc() {
        return wdc;
    }

    public void setCom(String com) {
        this.com = com;
    }

    public void setEf(String ef) {
        this.ef = ef;
    }

    public void setMatchid(String matchid) {
        this.matchid = matchid;
    }

    public void setMyteam(String myteam) {
        this.myteam = myteam;
    }

    public void setRa(String ra) {
        this.ra = ra;
    }

    public void setTeamid(String teamid) {
        this.teamid = teamid;
    }

    public void setTeamname(String teamname) {
        this.teamname = teamname;
    }

    public void setUniqueid(String uniqueid) {
        this.uniqueid = uniqueid;
    }

    public void setWd(String wd) {
        this.wd = wd;
    }

    public void setWdc(String wdc) {
        this.wdc = wdc;
    }

    public boolean isAllowedtocmpare() {
        return allowedtocmpare;
    }

    public void setAllowedtocmpare(boolean allowedtocmpare) {
        this.allowedtocmpare = allowedtocmpare;
    }

    public boolean isSelectedtocompare() {
        return selectedtocompare;
    }

    public void setSelectedtocompare(boolean selectedtocompare) {
        this.selectedtocompare = selectedtocompare;
    }
}
