/*
 * Holds one offer as Gson parses it from JSON: a table id and six texts. No Java code here sets
 * them; each is only read through its getter, so any key missing from the reply leaves that field
 * null.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One offer of rummydiscounttables: the table it applies to and the six display texts that
 * replace the table's param1..param6.
 */
public class RummyTableOffer {

    @SerializedName("tableid")
    @Expose
    private String tableid;
    @SerializedName("param1")
    @Expose
    private String param1;
    @SerializedName("param2")
    @Expose
    private String param2;
    @SerializedName("param3")
    @Expose
    private String param3;
    @SerializedName("param4")
    @Expose
    private String param4;
    @SerializedName("param5")
    @Expose
    private String param5;
    @SerializedName("param6")
    @Expose
    private String param6;

    public String getTableid() {
        return tableid;
    }

    public String getParam1() {
        return param1;
    }

    public String getParam2() {
        return param2;
    }

    public String getParam3() {
        return param3;
    }

    public String getParam4() {
        return param4;
    }

    public String getParam5() {
        return param5;
    }

    public String getParam6() {
        return param6;
    }
}
