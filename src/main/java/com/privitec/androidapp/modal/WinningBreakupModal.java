/*
 * Holds one row of a prize breakup, filled by Gson from JSON and passed between Android components
 * as a Parcelable. The only constructor is the private Parcel one, so instances come from Gson,
 * which skips constructors, or from CREATOR. The parcel carries only leagueid and the three rank
 * and prize numbers. writeToParcel and the Parcel constructor must handle these in the same order.
 */
package com.privitec.androidapp.modal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WinningBreakupModal implements Parcelable {
    /**
     * The JSON uses short keys: "p_type" lands in prize_type and "c_type" in currency_type, so the
     * getter names differ from the wire names.
     */
    @SerializedName("p_type")
    @Expose
    private String prize_type;
    @Expose
    private String leagueid;
    @SerializedName("prize_s")
    @Expose
    private String prize_s;
    @SerializedName("rankstart")
    @Expose
    private Integer rankstart;
    @SerializedName("rankend")
    @Expose
    private Integer rankend;
    @SerializedName("prizeint")
    @Expose
    private Double prizeint;
    @SerializedName("ranktext")
    @Expose
    private String ranktext;
    @SerializedName("c_type")
    @Expose
    private String currency_type;
    @SerializedName("t_s")
    @Expose
    private Integer t_s;
    @SerializedName("leaguename1")
    @Expose
    private String leaguename1;
    @SerializedName("img1")
    @Expose
    private String img1;
    @SerializedName("img2")
    @Expose
    private String img2;
    @SerializedName("img_s")
    @Expose
    private Integer img_s;
    @SerializedName("img1_t")
    @Expose
    private String img1_t;
    @SerializedName("img2_t")
    @Expose
    private String img2_t;

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Each boxed number follows a
     * presence byte: 0 means null, and anything else means a value follows. Fields left out of the
     * parcel, such as ranktext or the image fields, are null in the rebuilt copy.
     */
    private WinningBreakupModal(Parcel in) {
        leagueid = in.readString();
        if (in.readByte() == 0) {
            rankstart = null;
        } else {
            rankstart = in.readInt();
        }
        if (in.readByte() == 0) {
            rankend = null;
        } else {
            rankend = in.readInt();
        }
        if (in.readByte() == 0) {
            prizeint = null;
        } else {
            prizeint = in.readDouble();
        }
    }

    /**
     * Android uses this CREATOR to rebuild instances and arrays from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<WinningBreakupModal> CREATOR = new Creator<WinningBreakupModal>() {
        @Override
        public WinningBreakupModal createFromParcel(Parcel in) {
            return new WinningBreakupModal(in);
        }

        @Override
        public WinningBreakupModal[] newArray(int size) {
            return new WinningBreakupModal[size];
        }
    };

    public String getCurrency_type() {
        return currency_type;
    }

    public String getImg1() {
        return img1;
    }

    public String getImg1_t() {
        return img1_t;
    }

    public String getImg2() {
        return img2;
    }

    public String getImg2_t() {
        return img2_t;
    }

    public Integer getImg_s() {
        return img_s;
    }

    public String getLeagueid() {
        return leagueid;
    }

    public String getLeaguename1() {
        return leaguename1;
    }

    public String getPrize_s() {
        return prize_s;
    }

    public String getPrize_type() {
        return prize_type;
    }

    public Double getPrizeint() {
        return prizeint;
    }

    public Integer getRankend() {
        return rankend;
    }

    public Integer getRankstart() {
        return rankstart;
    }

    public String getRanktext() {
        return ranktext;
    }

    public Integer getT_s() {
        return t_s;
    }

    public void setCurrency_type(String currency_type) {
        this.currency_type = currency_type;
    }

    public void setImg1(String img1) {
        this.img1 = img1;
    }

    public void setImg1_t(String img1_t) {
        this.img1_t = img1_t;
    }

    public void setImg2(String img2) {
        this.img2 = img2;
    }

    public void setImg2_t(String img2_t) {
        this.img2_t = img2_t;
    }

    public void setImg_s(Integer img_s) {
        this.img_s = img_s;
    }

    public void setLeagueid(String leagueid) {
        this.leagueid = leagueid;
    }

    public void setLeaguename1(String leaguename1) {
        this.leaguename1 = leaguename1;
    }

    public void setPrize_s(String prize_s) {
        this.prize_s = prize_s;
    }

    public void setPrize_type(String prize_type) {
        this.prize_type = prize_type;
    }

    public void setPrizeint(Double prizeint) {
        this.prizeint = prizeint;
    }

    public void setRankend(Integer rankend) {
        this.rankend = rankend;
    }

    public void setRankstart(Integer rankstart) {
        this.rankstart = rankstart;
    }

    public void setRanktext(String ranktext) {
        this.ranktext = ranktext;
    }

    public void setT_s(Integer t_s) {
        this.t_s = t_s;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Example: leagueid "L7", rankstart 1, rankend null and prizeint 500.0 are written as the
     * string, then byte 1 and int 1, then byte 0 alone, then byte 1 and double 500.0. A new field
     * written here needs its read at the same position in the Parcel constructor. Otherwise every
     * later value is read from the wrong offset.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(leagueid);
        if (rankstart == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(rankstart);
        }
        if (rankend == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(rankend);
        }
        if (prizeint == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(prizeint);
        }
    }
}
