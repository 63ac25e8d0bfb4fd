/*
 * Maps a referral summary reply into four parts: the note object, a list of per-referral entries,
 * and two totals. Gson fills each one from the key named above it.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReferralModal {
    @SerializedName("note")
    @Expose
    private NoteModal note;
    /**
     * The explicit null matches the default. With no ReferalDetailsModal key the getter returns
     * null rather than an empty list, so callers must check before iterating.
     */
    @SerializedName("ReferalDetailsModal")
    @Expose
    private List<ReferalDetailsModal> referalDetailsModal = null;
    /**
     * The boxed types keep a missing value as null, and auto-unboxing a missing count or sum into
     * int or double throws NullPointerException.
     */
    @SerializedName("totalreferralcount")
    @Expose
    private Integer totalreferralcount;
    @SerializedName("totalreferralsum")
    @Expose
    private Double totalreferralsum;

    public NoteModal getNote() {
        return note;
    }

    public void setNote(NoteModal note) {
        this.note = note;
    }

    public List<ReferalDetailsModal> getReferalDetailsModal() {
        return referalDetailsModal;
    }

    public void setReferalDetailsModal(List<ReferalDetailsModal> referalDetailsModal) {
        this.referalDetailsModal = referalDetailsModal;
    }

    public Integer getTotalreferralcount() {
        return totalreferralcount;
    }

    public void setTotalreferralcount(Integer totalreferralcount) {
        this.totalreferralcount = totalreferralcount;
    }

    public Double getTotalreferralsum() {
        return totalreferralsum;
    }

    public void setTotalreferralsum(Double totalreferralsum) {
        this.totalreferralsum = totalreferralsum;
    }
}
