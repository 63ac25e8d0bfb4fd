/*
 * Holds a live-team result that Gson fills from the keys status, LiveFantasyTeamModal and
 * matchdetail, and that can be passed between Android components as a Parcelable. The parcel path
 * writes and reads only status, so a copy made through CREATOR has a null list and a null match
 * detail.
 */
package com.privitec.androidapp.modal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveTeamModal implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("LiveFantasyTeamModal")
    @Expose
    private List<LiveFantasyTeamModal> liveFantasyTeamModal = null;
    @SerializedName("matchdetail")
    @Expose
    private Matchdetail matchdetail;

    /**
     * Reads back the one string that writeToParcel writes. A change to either side must be made on
     * the other side too, in the same order.
     */
    private LiveTeamModal(Parcel in) {
        status = in.readString();
    }

    public LiveTeamModal(Parcel in, int flags) {
        this(in);
    }

    /**
     * createFromParcel goes through the public two-argument constructor, which ignores its flags
     * argument and hands off to the private one.
     */
    public static final Creator<LiveTeamModal> CREATOR = new Creator<LiveTeamModal>() {
        @Override
        public LiveTeamModal createFromParcel(Parcel in) {
            return new LiveTeamModal(in, 0);
        }

        @Override
        public LiveTeamModal[] newArray(int size) {
            return new LiveTeamModal[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<LiveFantasyTeamModal> getLiveFantasyTeamModal() {
        return liveFantasyTeamModal;
    }

    public void setLiveFantasyTeamModal(List<LiveFantasyTeamModal> liveFantasyTeamModal) {
        this.liveFantasyTeamModal = liveFantasyTeamModal;
    }

    public Matchdetail getMatchdetail() {
        return matchdetail;
    }

    public void setMatchdetail(Matchdetail matchdetail) {
        this.matchdetail = matchdetail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
    }
}
