/*
 * Holds one chat message record for Gson, with getters and setters that read and store fields
 * unchanged. Four annotated fields take JSON keys that differ from their names: text, time,
 * imageurl and ChatSupportModal. Three further fields have no annotations and are filled only
 * through their setters.
 */
package com.privitec.androidapp.modal;

import android.graphics.Bitmap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ConversationModal {

    @SerializedName("text")
    @Expose
    private String chattext;

    @SerializedName("time")
    @Expose
    private String chattime;
    @SerializedName("imageurl")
    @Expose
    private String chaturl;
    @SerializedName("chatstatus")
    @Expose
    private String chatstatus;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * The key is the capitalised ChatSupportModal, and the annotation must match that exact case.
     * With no initializer, the list is null until parsed or set.
     */
    @SerializedName("ChatSupportModal")
    @Expose
    private ArrayList<ChatSupportModal> mChatsupportlist;
    @SerializedName("uniqueid")
    @Expose
    private String uniqueid;


    private String conversationid;
    private String randomtext;
    private Bitmap image;

    public String getChatstatus() {
        return chatstatus;
    }

    public String getChattext() {
        return chattext;
    }

    public String getChattime() {
        return chattime;
    }

    public String getChaturl() {
        return chaturl;
    }

    public String getConversationid() {
        return conversationid;
    }

    public Bitmap getImage() {
        return image;
    }

    public String getRandomtext() {
        return randomtext;
    }

    public String getType() {
        return type;
    }

    public String getUniqueid() {
        return uniqueid;
    }

    public void setChatstatus(String chatstatus) {
        this.chatstatus = chatstatus;
    }

    public void setChattext(String chattext) {
        this.chattext = chattext;
    }

    public void setChattime(String chattime) {
        this.chattime = chattime;
    }

    public void setChaturl(String chaturl) {
        this.chaturl = chaturl;
    }

    public void setConversationid(String conversationid) {
        this.conversationid = conversationid;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public void setRandomtext(String randomtext) {
        this.randomtext = randomtext;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUniqueid(String uniqueid) {
        this.uniqueid = uniqueid;
    }

    /**
     * Returns the stored list itself, so edits made by the caller change this message's list.
     */
    public ArrayList<ChatSupportModal> getmChatsupportlist() {
        return mChatsupportlist;
    }

    public void setmChatsupportlist(ArrayList<ChatSupportModal> mChatsupportlist) {
        this.mChatsupportlist = mChatsupportlist;
    }
}
