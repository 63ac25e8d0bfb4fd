/*
 * Maps the keys s_id, l_board and s_name onto three String fields with plain accessors. Gson binds
 * through the fields, so the lowercase-led accessor names such as getlBoard have no effect on the
 * JSON.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SeriesListModal {
    @SerializedName("s_id")
    @Expose
    private String sId;
    @SerializedName("l_board")
    @Expose
    private String lBoard;
    @SerializedName("s_name")
    @Expose
    private String sName;

    public String getlBoard() {
        return lBoard;
    }

    public String getsId() {
        return sId;
    }

    public String getsName() {
        return sName;
    }

    public void setlBoard(String lBoard) {
        this.lBoard = lBoard;
    }

    public void setsId(String sId) {
        this.sId = sId;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }
}
