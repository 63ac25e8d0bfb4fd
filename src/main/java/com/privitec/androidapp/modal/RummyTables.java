/*
 * Describes one rummy table entry parsed by Gson: ids, name, player type, status, a server IP
 * address, bonus text, table values and an image URL. The getters and setters only copy fields, so
 * no checking or conversion happens here. tablevalues is a single String, so the caller must parse
 * any structure inside it.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RummyTables {
    @SerializedName("tableid")
    @Expose
    private String tableid;
    @SerializedName("tablename")
    @Expose
    private String tablename;
    /**
     * minversion and id are boxed Integers. They are null when their keys are absent, and
     * comparing them as int would then throw NullPointerException.
     */
    @SerializedName("minversion")
    @Expose
    private Integer minversion;
    @SerializedName("playertype")
    @Expose
    private String playertype;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * This is kept as the raw string from the JSON, and nothing here validates it as an address.
     */
    @SerializedName("serveripaddress")
    @Expose
    private String serveripaddress;
    @SerializedName("bonustext")
    @Expose
    private String bonustext;
    @SerializedName("tablevalues")
    @Expose
    private String tablevalues;
    @SerializedName("imageurl")
    @Expose
    private String imageurl;
    /**
     * id comes from the key id and is separate from tableid, which is a String read from its own
     * key.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    public String getTableid() {
        return tableid;
    }

    public void setTableid(String tableid) {
        this.tableid = tableid;
    }

    public String getTablename() {
        return tablename;
    }

    public void setTablename(String tablename) {
        this.tablename = tablename;
    }

    public Integer getMinversion() {
        return minversion;
    }

    public void setMinversion(Integer minversion) {
        this.minversion = minversion;
    }

    public String getPlayertype() {
        return playertype;
    }

    public void setPlayertype(String playertype) {
        this.playertype = playertype;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getServeripaddress() {
        return serveripaddress;
    }

    public void setServeripaddress(String serveripaddress) {
        this.serveripaddress = serveripaddress;
    }

    public String getBonustext() {
        return bonustext;
    }

    public void setBonustext(String bonustext) {
        this.bonustext = bonustext;
    }

    public String getTablevalues() {
        return tablevalues;
    }

    public void setTablevalues(String tablevalues) {
        this.tablevalues = tablevalues;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
