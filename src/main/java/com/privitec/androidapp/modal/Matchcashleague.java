/*
 * Carries one contest record's ids, amounts, participant counts and status strings, filled by Gson
 * from the SerializedName keys and passed between Android components as a Parcelable.
 * writeToParcel and the private constructor must write and read the same fields in the same order,
 * because a Parcel carries no field names; one extra or missing value shifts every later read.
 * Nullable Integer and Double fields go out with a presence byte first, while strings go through
 * writeString and readString directly. enddate, startdate and leaguecontesttype are not parceled,
 * so they are null in any copy made through CREATOR.
 */
package com.privitec.androidapp.modal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Matchcashleague implements Parcelable {
    /**
     * Rebuilds the object in exactly the order writeToParcel writes it. For each nullable number a
     * byte is read first: 0 means the sender had null, and any other value means an int or double
     * follows. For example, id = 7 is written as byte 1 then int 7, so this reads 1 and then 7,
     * while id = null is written as byte 0 alone and no int is read.
     */
    private Matchcashleague(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        // Strings need no presence byte, because writeString and readString carry null on their
        // own.
        matchid = in.readString();
        leaguename = in.readString();
        leagueid = in.readString();
        contestcode = in.readString();
        if (in.readByte() == 0) {
            joiningamount = null;
        } else {
            joiningamount = in.readInt();
        }
        if (in.readByte() == 0) {
            credits = null;
        } else {
            credits = in.readInt();
        }
        if (in.readByte() == 0) {
            totalparticipants = null;
        } else {
            totalparticipants = in.readInt();
        }
        typeofleague = in.readString();
        // currentparticipants and totalparticipants each have their own presence byte, so either
        // can be null independently; nothing here checks one against the other.
        if (in.readByte() == 0) {
            currentparticipants = null;
        } else {
            currentparticipants = in.readInt();
        }
        status = in.readString();
        featuredleague = in.readString();
        totalwinners = in.readString();
        totalwinnings = in.readString();
        multipleentry = in.readString();
        confirmedlegue = in.readString();
        editable = in.readString();
        if (in.readByte() == 0) {
            priority = null;
        } else {
            priority = in.readInt();
        }
        addedmoneytowallet = in.readString();
        addcashback = in.readString();
        createdby = in.readString();
        conteststatus = in.readString();
        contesttype = in.readString();
        // usablebonusamount is the only Double, so its presence byte is followed by readDouble
        // rather than readInt. Mixing the two would misalign every later field.
        if (in.readByte() == 0) {
            usablebonusamount = null;
        } else {
            usablebonusamount = in.readDouble();
        }
        megacontest = in.readString();
        jsonstatus = in.readString();
        if (in.readByte() == 0) {
            teamstojoin = null;
        } else {
            teamstojoin = in.readInt();
        }
        teamsjoinstatus = in.readString();
        freecontestcode = in.readString();
        if (in.readByte() == 0) {
            noofteamsjoined = null;
        } else {
            noofteamsjoined = in.readInt();
        }
        entryallowed = in.readString();
        joiningbonusstatus = in.readString();
    }

    /**
     * The public entry point that CREATOR uses. It ignores flags, and the private constructor does
     * the work.
     */
    public Matchcashleague(Parcel in, int flags) {
        this(in);
    }

    /**
     * Android uses this to rebuild instances from a Parcel. newArray only allocates an array of
     * nulls.
     */
    public static final Creator<Matchcashleague> CREATOR = new Creator<Matchcashleague>() {
        @Override
        public Matchcashleague createFromParcel(Parcel in) {
            return new Matchcashleague(in, 0);
        }

        @Override
        public Matchcashleague[] newArray(int size) {
            return new Matchcashleague[size];
        }
    };

    /**
     * Null when the id key was absent from the JSON or the parcel carried a 0 presence byte.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getMatchid() {
        return matchid;
    }

    public void setMatchid(String matchid) {
        this.matchid = matchid;
    }

    public String getLeaguename() {
        return leaguename;
    }

    public void setLeaguename(String leaguename) {
        this.leaguename = leaguename;
    }

    /**
     * Field declarations are spread across the class, and Gson matches them by annotation key
     * rather than position, so their order here does not affect JSON parsing. Only the order used
     * in writeToParcel and the private constructor matters.
     */
    @SerializedName("leagueid")
    @Expose
    private String leagueid;

    @SerializedName("contestcode")
    @Expose
    private String contestcode;
    /**
     * Amounts and counts are boxed Integer so that a missing JSON key stays null rather than 0.
     * This is why the parcel code needs presence bytes for them.
     */
    @SerializedName("joiningamount")
    @Expose
    private Integer joiningamount;
    @SerializedName("credits")
    @Expose
    private Integer credits;
    @SerializedName("totalparticipants")
    @Expose
    private Integer totalparticipants;
    @SerializedName("typeofleague")
    @Expose
    private String typeofleague;
    @SerializedName("currentparticipants")
    @Expose
    private Integer currentparticipants;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("featuredleague")
    @Expose
    private String featuredleague;
    /**
     * totalwinners and totalwinnings are strings, unlike the Integer counts above, so any
     * arithmetic on them needs parsing by the caller.
     */
    @SerializedName("totalwinners")
    @Expose
    private String totalwinners;
    @SerializedName("totalwinnings")
    @Expose
    private String totalwinnings;
    @SerializedName("multipleentry")
    @Expose
    private String multipleentry;
    /**
     * The key is spelled confirmedlegue, like the field, and the JSON must use exactly that
     * spelling to fill it.
     */
    @SerializedName("confirmedlegue")
    @Expose
    private String confirmedlegue;
    @SerializedName("editable")
    @Expose
    private String editable;
    /**
     * Typed as Object, so Gson fills it with whatever shape the JSON has, such as a string, a
     * number, a map or a list. It is not parceled.
     */
    @SerializedName("enddate")
    @Expose
    private Object enddate;
    @SerializedName("priority")
    @Expose
    private Integer priority;
    @SerializedName("addedmoneytowallet")
    @Expose
    private String addedmoneytowallet;
    @SerializedName("addcashback")
    @Expose
    private String addcashback;
    @SerializedName("createdby")
    @Expose
    private String createdby;
    @SerializedName("conteststatus")
    @Expose
    private String conteststatus;
    @SerializedName("contesttype")
    @Expose
    private String contesttype;
    /**
     * Gson reads a JSON number such as 12.5 straight into this Double.
     */
    @SerializedName("usablebonusamount")
    @Expose
    private Double usablebonusamount;

    public String getLeaguecontesttype() {
        return leaguecontesttype;
    }

    public void setLeaguecontesttype(String leaguecontesttype) {
        this.leaguecontesttype = leaguecontesttype;
    }

    /**
     * This field has no SerializedName or Expose, so Gson can fill it only from a key equal to the
     * field name, and only when Expose filtering is off. It is not parceled either.
     */
    private String leaguecontesttype;

    @SerializedName("megacontest")
    @Expose
    private String megacontest;
    /**
     * id is boxed, and the presence byte keeps null and 0 distinct through the parcel.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("matchid")
    @Expose
    private String matchid;
    @SerializedName("leaguename")
    @Expose
    private String leaguename;
    @SerializedName("jsonstatus")
    @Expose
    private String jsonstatus;
    @SerializedName("teamstojoin")
    @Expose
    private Integer teamstojoin;
    @SerializedName("teamsjoinstatus")
    @Expose
    private String teamsjoinstatus;
    @SerializedName("freecontestcode")
    @Expose
    private String freecontestcode;
    @SerializedName("noofteamsjoined")
    @Expose
    private Integer noofteamsjoined;
    @SerializedName("entryallowed")
    @Expose
    private String entryallowed;

    @SerializedName("joiningbonusstatus")
    @Expose
    private String joiningbonusstatus;
    /**
     * startdate is typed Object like enddate and is also left out of the parcel.
     */
    @SerializedName("startdate")
    @Expose

    private Object startdate;

    public String getLeagueid() {
        return leagueid;
    }

    public void setLeagueid(String leagueid) {
        this.leagueid = leagueid;
    }

    public String getContestcode() {
        return contestcode;
    }

    public void setContestcode(String contestcode) {
        this.contestcode = contestcode;
    }

    public Integer getJoiningamount() {
        return joiningamount;
    }

    public void setJoiningamount(Integer joiningamount) {
        this.joiningamount = joiningamount;
    }

    public Integer getCredits() {
        return credits;
    }

    public void setCredits(Integer credits) {
        this.credits = credits;
    }

    public Integer getTotalparticipants() {
        return totalparticipants;
    }

    public void setTotalparticipants(Integer totalparticipants) {
        this.totalparticipants = totalparticipants;
    }

    public String getTypeofleague() {
        return typeofleague;
    }

    public void setTypeofleague(String typeofleague) {
        this.typeofleague = typeofleague;
    }

    public Integer getCurrentparticipants() {
        return currentparticipants;
    }

    public void setCurrentparticipants(Integer currentparticipants) {
        this.currentparticipants = currentparticipants;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFeaturedleague() {
        return featuredleague;
    }

    public void setFeaturedleague(String featuredleague) {
        this.featuredleague = featuredleague;
    }

    public String getTotalwinners() {
        return totalwinners;
    }

    public void setTotalwinners(String totalwinners) {
        this.totalwinners = totalwinners;
    }

    public String getTotalwinnings() {
        return totalwinnings;
    }

    public void setTotalwinnings(String totalwinnings) {
        this.totalwinnings = totalwinnings;
    }

    public String getMultipleentry() {
        return multipleentry;
    }

    public void setMultipleentry(String multipleentry) {
        this.multipleentry = multipleentry;
    }

    public String getConfirmedlegue() {
        return confirmedlegue;
    }

    public void setConfirmedlegue(String confirmedlegue) {
        this.confirmedlegue = confirmedlegue;
    }

    public String getEditable() {
        return editable;
    }

    public void setEditable(String editable) {
        this.editable = editable;
    }

    /**
     * Returns whatever Gson built for enddate, so callers must check its runtime type before
     * casting.
     */
    public Object getEnddate() {
        return enddate;
    }

    public void setEnddate(Object enddate) {
        this.enddate = enddate;
    }

    public Object getStartdate() {
        return startdate;
    }

    public void setStartdate(Object startdate) {
        this.startdate = startdate;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public String getAddedmoneytowallet() {
        return addedmoneytowallet;
    }

    public void setAddedmoneytowallet(String addedmoneytowallet) {
        this.addedmoneytowallet = addedmoneytowallet;
    }

    public String getAddcashback() {
        return addcashback;
    }

    public void setAddcashback(String addcashback) {
        this.addcashback = addcashback;
    }

    public String getCreatedby() {
        return createdby;
    }

    public void setCreatedby(String createdby) {
        this.createdby = createdby;
    }

    public String getConteststatus() {
        return conteststatus;
    }

    public void setConteststatus(String conteststatus) {
        this.conteststatus = conteststatus;
    }

    public String getContesttype() {
        return contesttype;
    }

    public void setContesttype(String contesttype) {
        this.contesttype = contesttype;
    }

    /**
     * Null when the key was absent; unboxing it to double without a check throws
     * NullPointerException.
     */
    public Double getUsablebonusamount() {
        return usablebonusamount;
    }

    public void setUsablebonusamount(Double usablebonusamount) {
        this.usablebonusamount = usablebonusamount;
    }

    public String getMegacontest() {
        return megacontest;
    }

    public void setMegacontest(String megacontest) {
        this.megacontest = megacontest;
    }

    public String getJsonstatus() {
        return jsonstatus;
    }

    public void setJsonstatus(String jsonstatus) {
        this.jsonstatus = jsonstatus;
    }

    public Integer getTeamstojoin() {
        return teamstojoin;
    }

    public void setTeamstojoin(Integer teamstojoin) {
        this.teamstojoin = teamstojoin;
    }

    public String getTeamsjoinstatus() {
        return teamsjoinstatus;
    }

    public void setTeamsjoinstatus(String teamsjoinstatus) {
        this.teamsjoinstatus = teamsjoinstatus;
    }

    public String getFreecontestcode() {
        return freecontestcode;
    }

    public void setFreecontestcode(String freecontestcode) {
        this.freecontestcode = freecontestcode;
    }

    public Integer getNoofteamsjoined() {
        return noofteamsjoined;
    }

    public void setNoofteamsjoined(Integer noofteamsjoined) {
        this.noofteamsjoined = noofteamsjoined;
    }

    public String getEntryallowed() {
        return entryallowed;
    }

    public void setEntryallowed(String entryallowed) {
        this.entryallowed = entryallowed;
    }

    public String getJoiningbonusstatus() {
        return joiningbonusstatus;
    }

    public void setJoiningbonusstatus(String joiningbonusstatus) {
        this.joiningbonusstatus = joiningbonusstatus;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flattens the parcelable fields in a fixed order that the private constructor reads back one
     * for one. flags is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a presence byte: 0 alone for null, or 1 followed by the int. Writing the int
        // without the byte would make the reader take the value as the flag and fall out of step.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(matchid);
        dest.writeString(leaguename);
        dest.writeString(leagueid);
        dest.writeString(contestcode);
        if (joiningamount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(joiningamount);
        }
        if (credits == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(credits);
        }
        if (totalparticipants == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(totalparticipants);
        }
        dest.writeString(typeofleague);
        if (currentparticipants == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(currentparticipants);
        }
        dest.writeString(status);
        dest.writeString(featuredleague);
        dest.writeString(totalwinners);
        dest.writeString(totalwinnings);
        dest.writeString(multipleentry);
        dest.writeString(confirmedlegue);
        dest.writeString(editable);
        if (priority == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(priority);
        }
        dest.writeString(addedmoneytowallet);
        dest.writeString(addcashback);
        dest.writeString(createdby);
        dest.writeString(conteststatus);
        dest.writeString(contesttype);
        // The Double form of the presence-byte scheme: 1 then writeDouble, matched by readDouble
        // on the reading side.
        if (usablebonusamount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(usablebonusamount);
        }
        dest.writeString(megacontest);
        dest.writeString(jsonstatus);
        // teamstojoin and noofteamsjoined are separate nullable counts; no relation between them
        // is enforced here.
        if (teamstojoin == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(teamstojoin);
        }
        dest.writeString(teamsjoinstatus);
        dest.writeString(freecontestcode);
        if (noofteamsjoined == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(noofteamsjoined);
        }
        dest.writeString(entryallowed);
        // This is the last value written. A new field must be added here and at the matching point
        // of the private constructor, or every value after the change is read into the wrong
        // field.
        dest.writeString(joiningbonusstatus);
    }
}
