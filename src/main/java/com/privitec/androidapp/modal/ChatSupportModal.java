/*
 * Holds one chat row read by Gson, with a nested ConversationModal in lastmessage. Four fields
 * take Java names that differ from their JSON keys, and the getters follow the Java names.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatSupportModal {
    /**
     * From here down, several field names differ from their keys: id fills conversationid,
     * conversationstatus fills conversionstatus and time fills chattime. Renaming a field is
     * harmless because Gson goes by the annotation, but editing an annotation string changes which
     * key is read.
     */
    @SerializedName("assignedname")
    @Expose
    private String name;
    @SerializedName("id")
    @Expose
    private String conversationid;
    @SerializedName("conversationstatus")
    @Expose
    private String conversionstatus;
    @SerializedName("time")
    @Expose
    private String chattime;
    @SerializedName("imgurl")
    @Expose
    private String imgurl;
    /**
     * Nested object parsed with the same ConversationModal type that ChatConversations holds in
     * its list; an absent key gives null.
     */
    @SerializedName("lastmessage")
    @Expose
    private ConversationModal lastmessage;
    @SerializedName("supportstatus")
    @Expose
    private String supportstatus;

    public String getChattime() {
        return chattime;
    }

    public String getConversationid() {
        return conversationid;
    }

    public String getConversionstatus() {
        return conversionstatus;
    }

    public String getImgurl() {
        return imgurl;
    }

    public ConversationModal getLastmessage() {
        return lastmessage;
    }

    public String getName() {
        return name;
    }

    public String getSupportstatus() {
        return supportstatus;
    }

    public void setChattime(String chattime) {
        this.chattime = chattime;
    }

    public void setConversationid(String conversationid) {
        this.conversationid = conversationid;
    }

    public void setConversionstatus(String conversionstatus) {
        this.conversionstatus = conversionstatus;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setLastmessage(ConversationModal lastmessage) {
        this.lastmessage = lastmessage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSupportstatus(String supportstatus) {
        this.supportstatus = supportstatus;
    }
}
