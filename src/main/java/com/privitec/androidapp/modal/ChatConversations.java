/*
 * Wraps one conversation as Gson reads it: an id, a list of ConversationModal entries, a NoteModal
 * and two support strings, each bound to the JSON key in its @SerializedName.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChatConversations {
    /**
     * The key is matched case-sensitively, so the capital letters must stay. The null initializer
     * equals the default, so a missing key leaves the list null; check it before iterating.
     */
    @SerializedName("ConversationModal")
    @Expose
    private List<ConversationModal> conversationModal = null;
    @SerializedName("conversationid")
    @Expose
    private String conversationid;
    @SerializedName("note")
    @Expose
    private NoteModal note;
    @SerializedName("supportname")
    @Expose
    private String supportname;
    @SerializedName("supporttime")
    @Expose
    private String supporttime;

    public List<ConversationModal> getConversationModal() {
        return conversationModal;
    }

    public String getConversationid() {
        return conversationid;
    }

    public NoteModal getNote() {
        return note;
    }

    public String getSupportname() {
        return supportname;
    }

    public String getSupporttime() {
        return supporttime;
    }

    public void setConversationModal(List<ConversationModal> conversationModal) {
        this.conversationModal = conversationModal;
    }

    public void setConversationid(String conversationid) {
        this.conversationid = conversationid;
    }

    public void setNote(NoteModal note) {
        this.note = note;
    }

    public void setSupportname(String supportname) {
        this.supportname = supportname;
    }

    public void setSupporttime(String supporttime) {
        this.supporttime = supporttime;
    }
}
