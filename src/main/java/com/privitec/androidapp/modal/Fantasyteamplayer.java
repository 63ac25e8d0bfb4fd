/*
 * Holds one player's entry in a fantasy team, filled from JSON through the Gson key names below,
 * and lets that entry pass between Android components as a Parcelable. writeToParcel and the
 * private Parcel constructor must write and read the same fields in the same order, because a
 * Parcel stores values one after another with no names. Only some fields travel through the
 * parcel: clr, lmp, playing11status, pos, disabled, pointdetail and matchdetail are not written,
 * so after unparcelling they hold null or false. The captain, vice-captain, disabled and selection
 * flags are plain state that the setters change.
 */
package com.privitec.androidapp.modal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Fantasyteamplayer implements Parcelable {

    @Expose
    @SerializedName("matchid")
    private String matchid;
    @Expose
    @SerializedName("teamid")
    private String teamid;
    @Expose
    @SerializedName("playerid")
    private String playerid;
    @Expose
    @SerializedName("playername")
    private String playername;
    @Expose
    @SerializedName("playershortname")
    private String playershortname;
    @Expose
    @SerializedName("playertype")
    private String playertype;
    /**
     * Boxed Double, so a missing or null JSON value stays null rather than 0; the parcel code
     * writes a presence byte for this field and the four Double fields after it.
     */
    @Expose
    @SerializedName("playercredit")
    private Double playercredit;
    @Expose
    @SerializedName("playerpoints")
    private Double playerpoints;
    @Expose
    @SerializedName("playerselby")
    private Double playerselby;
    @Expose
    @SerializedName("captainselby")
    private Double captainselby;
    @Expose
    @SerializedName("vicecaptainselby")
    private Double vicecaptainselby;
    @Expose
    @SerializedName("playerimage")
    private String playerimage;
    @Expose
    @SerializedName("playerteam")
    private String playerteam;
    @Expose
    @SerializedName("teamshortname")
    private String teamshortname;
    @Expose
    @SerializedName("selection")
    private String selection;
    @Expose
    @SerializedName("teamtype")
    private String teamtype;
    /**
     * Boxed Integer, but getPos unboxes it to int, so getPos needs pos to be non-null or it throws
     * NullPointerException; pos is also not carried through the parcel.
     */
    @Expose
    @SerializedName("pos")
    private Integer pos;
    @Expose
    @SerializedName("clr")
    private String clr;
    @Expose
    @SerializedName("lmp")
    private String lmp;
    @Expose
    @SerializedName("playing11status")
    private String playing11status;
    /**
     * Defaults to false when the JSON has no "iscaptain" key; it is carried through the parcel as
     * a single byte.
     */
    @SerializedName("iscaptain")
    private boolean captain = false;
    @SerializedName("isvicecaptain")
    private boolean vicecaptain = false;
    /**
     * Not written to the parcel, so a copy rebuilt from a Parcel always has disabled false,
     * whatever the sender held.
     */
    @SerializedName("disabled")
    private boolean disabled = false;
    /**
     * No initializer, so Java's default false applies until JSON or setSelect sets it.
     */
    @SerializedName("isselect")
    private boolean isSelect;
    @Expose
    @SerializedName("pointdetail")
    private Pointdetail pointdetail;
    @Expose
    @SerializedName("matchdetail")
    private Matchdetail matchdetail;

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding a field means inserting
     * the read and the write at the same position in both methods, or every later value shifts.
     */
    private Fantasyteamplayer(Parcel in) {
        matchid = in.readString();
        teamid = in.readString();
        playerid = in.readString();
        playername = in.readString();
        playershortname = in.readString();
        playertype = in.readString();
        // A 0 byte marks a null value, and then no double follows; any other byte means a double
        // comes next. Example: a credit of 9.5 arrives as byte 1 then 9.5, while a null credit
        // arrives as just byte 0.
        if (in.readByte() == 0) {
            playercredit = null;
        } else {
            playercredit = in.readDouble();
        }
        if (in.readByte() == 0) {
            playerpoints = null;
        } else {
            playerpoints = in.readDouble();
        }
        if (in.readByte() == 0) {
            playerselby = null;
        } else {
            playerselby = in.readDouble();
        }
        if (in.readByte() == 0) {
            captainselby = null;
        } else {
            captainselby = in.readDouble();
        }
        if (in.readByte() == 0) {
            vicecaptainselby = null;
        } else {
            vicecaptainselby = in.readDouble();
        }
        playerimage = in.readString();
        playerteam = in.readString();
        teamshortname = in.readString();
        selection = in.readString();
        teamtype = in.readString();
        // The three flags come back as bytes in the order isSelect, captain, vicecaptain, matching
        // the last three writes in writeToParcel.
        isSelect = in.readByte() != 0;
        captain = in.readByte() != 0;
        vicecaptain = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; newArray only
     * allocates an array of nulls of the given size.
     */
    public static final Creator<Fantasyteamplayer> CREATOR = new Creator<Fantasyteamplayer>() {
        @Override
        public Fantasyteamplayer createFromParcel(Parcel in) {
            return new Fantasyteamplayer(in);
        }

        @Override
        public Fantasyteamplayer[] newArray(int size) {
            return new Fantasyteamplayer[size];
        }
    };

    public static Creator<Fantasyteamplayer> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    public Double getCaptainselby() {
        return captainselby;
    }

    public String getClr() {
        return clr;
    }

    public String getLmp() {
        return lmp;
    }

    public Matchdetail getMatchdetail() {
        return matchdetail;
    }

    public String getMatchid() {
        return matchid;
    }

    public Double getPlayercredit() {
        return playercredit;
    }

    public String getPlayerid() {
        return playerid;
    }

    public String getPlayerimage() {
        return playerimage;
    }

    public String getPlayername() {
        return playername;
    }

    public Double getPlayerpoints() {
        return playerpoints;
    }

    public Double getPlayerselby() {
        return playerselby;
    }

    public String getPlayershortname() {
        return playershortname;
    }

    public String getPlayerteam() {
        return playerteam;
    }

    public String getPlayertype() {
        return playertype;
    }

    public String getPlaying11status() {
        return playing11status;
    }

    /**
     * Returns the pointdetail field as it is; that field is not parcelled, so after unparcelling
     * this returns null.
     */
    public Pointdetail getPontdetail() {
        return pointdetail;
    }

    /**
     * Auto-unboxes pos, so it throws NullPointerException when pos is null, for example when the
     * JSON had no "pos" key or the object came from a Parcel.
     */
    public int getPos() {
        return pos;
    }

    public String getSelection() {
        return selection;
    }

    public String getTeamid() {
        return teamid;
    }

    public String getTeamshortname() {
        return teamshortname;
    }

    public String getTeamtype() {
        return teamtype;
    }

    public Double getVicecaptainselby() {
        return vicecaptainselby;
    }

    public boolean isCaptain() {
        return captain;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isVicecaptain() {
        return vicecaptain;
    }

    public void setCaptain(boolean captain) {
        this.captain = captain;
    }

    public void setCaptainselby(Double captainselby) {
        this.captainselby = captainselby;
    }

    public void setClr(String clr) {
        this.clr = clr;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setLmp(String lmp) {
        this.lmp = lmp;
    }

    public void setMatchdetail(Matchdetail matchdetail) {
        this.matchdetail = matchdetail;
    }

    public void setMatchid(String matchid) {
        this.matchid = matchid;
    }

    public void setPlayercredit(Double playercredit) {
        this.playercredit = playercredit;
    }

    public void setPlayerid(String playerid) {
        this.playerid = playerid;
    }

    public void setPlayerimage(String playerimage) {
        this.playerimage = playerimage;
    }

    public void setPlayername(String playername) {
        this.playername = playername;
    }

    public void setPlayerpoints(Double playerpoints) {
        this.playerpoints = playerpoints;
    }

    public void setPlayerselby(Double playerselby) {
        this.playerselby = playerselby;
    }

    public void setPlayershortname(String playershortname) {
        this.playershortname = playershortname;
    }

    public void setPlayerteam(String playerteam) {
        this.playerteam = playerteam;
    }

    public void setPlayertype(String playertype) {
        this.playertype = playertype;
    }

    public void setPlaying11status(String playing11status) {
        this.playing11status = playing11status;
    }

    /**
     * Sets the pointdetail field under this setter's name; the value is lost when the object goes
     * through a Parcel.
     */
    public void setPontdetail(Pointdetail pontdetail) {
        this.pointdetail = pontdetail;
    }

    public void setPos(Integer pos) {
        this.pos = pos;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSelection(String selection) {
        this.selection = selection;
    }

    public void setTeamid(String teamid) {
        this.teamid = teamid;
    }

    public void setTeamshortname(String teamshortname) {
        this.teamshortname = teamshortname;
    }

    public void setTeamtype(String teamtype) {
        this.teamtype = teamtype;
    }

    public void setVicecaptain(boolean vicecaptain) {
        this.vicecaptain = vicecaptain;
    }

    public void setVicecaptainselby(Double vicecaptainselby) {
        this.vicecaptainselby = vicecaptainselby;
    }

    /**
     * The write order here defines the parcel format, and the Parcel constructor must mirror it
     * exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(matchid);
        dest.writeString(teamid);
        dest.writeString(playerid);
        dest.writeString(playername);
        dest.writeString(playershortname);
        dest.writeString(playertype);
        // A Double cannot be written as null, so a presence byte (0 for null, 1 for present) goes
        // first and the double follows only when present.
        if (playercredit == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(playercredit);
        }
        if (playerpoints == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(playerpoints);
        }
        if (playerselby == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(playerselby);
        }
        if (captainselby == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(captainselby);
        }
        if (vicecaptainselby == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(vicecaptainselby);
        }
        dest.writeString(playerimage);
        dest.writeString(playerteam);
        dest.writeString(teamshortname);
        dest.writeString(selection);
        dest.writeString(teamtype);
        // Booleans are written as bytes 1 or 0; disabled is not among them.
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeByte((byte) (captain ? 1 : 0));
        dest.writeByte((byte) (vicecaptain ? 1 : 0));
    }
}
