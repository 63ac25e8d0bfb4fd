package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One contest category of a match (mega, head to head, ...): its id and the title shown on the
 * filter chips.
 */
public class ContestTitles {
    /**
     * Read-only; Gson sets both from the JSON keys of the same name.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
