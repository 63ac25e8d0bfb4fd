package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One game card of the stored game lists (gamejson, fgamejson): id, name, image, amount won and
 * the minimum app version the game needs (null when it has none).
 */
public class GameProfile {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * Kept as the text sent, not a number.
     */
    @SerializedName("won")
    @Expose
    private String won;
    /**
     * Integer rather than int so a card without "version" stays null, meaning no minimum app
     * version.
     */
    @SerializedName("version")
    @Expose
    private Integer version;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getWon() {
        return won;
    }

    public void setWon(String won) {
        this.won = won;
    }

    public Integer getVersion() {
        return version;
    }
}
