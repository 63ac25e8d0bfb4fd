/*
 * Holds two boxed Integer values that Gson decodes from the keys amount and scratchcards. The
 * second accessor pair is named Scartchcards, but Gson binds fields, so the JSON key is
 * unaffected.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Scartchcardsdatum {

    @SerializedName("amount")
    @Expose
    private Integer amount;
    @SerializedName("scratchcards")
    @Expose
    private Integer scratchcards;

    public Integer getAmount() {
        return amount;
    }

    public Integer getScartchcards() {
        return scratchcards;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setScartchcards(Integer scratchcards) {
        this.scratchcards = scratchcards;
    }

}
