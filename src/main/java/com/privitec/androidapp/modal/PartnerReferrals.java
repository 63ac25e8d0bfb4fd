/*
 * Describes one referral row decoded by Gson from short keys such as r_n, d_a and w_a, with every
 * amount held as a String. The only constructor takes a type string, so code that builds rows by
 * hand sets type up front. Gson finds no no-argument constructor, so it creates instances without
 * calling this one.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PartnerReferrals {
    public PartnerReferrals(String type) {
        this.type = type;
    }

    /**
     * type is public, has no annotation and has no getter. On Gson-created rows it stays null
     * unless it is assigned. A default Gson would fill it only from a JSON key literally named
     * type, and an Expose-only Gson never reads or writes it.
     */
    public String type;
    @SerializedName("d_a")
    @Expose
    private String depositedamount;
    @SerializedName("w_a")
    @Expose
    private String withdrawnamount;
    @SerializedName("r_n")
    @Expose
    private String referalname;
    @SerializedName("tp_a")
    @Expose
    private String totalprofitamount;
    @SerializedName("t_a")
    @Expose
    private String totalamount;
    @SerializedName("c_a")
    @Expose
    private String commissionamount;
    /**
     * The key disc maps to a field spelled discription, and its accessors keep that spelling.
     */
    @SerializedName("disc")
    @Expose
    private String discription;

    public String getDepositedamount() {
        return depositedamount;
    }

    public String getWithdrawnamount() {
        return withdrawnamount;
    }

    public String getReferalname() {
        return referalname;
    }

    public String getTotalprofitamount() {
        return totalprofitamount;
    }

    public String getTotalamount() {
        return totalamount;
    }

    public String getCommissionamount() {
        return commissionamount;
    }

    public String getDiscription() {
        return discription;
    }

    public void setDepositedamount(String depositedamount) {
        this.depositedamount = depositedamount;
    }

    public void setWithdrawnamount(String withdrawnamount) {
        this.withdrawnamount = withdrawnamount;
    }

    public void setReferalname(String referalname) {
        this.referalname = referalname;
    }

    public void setTotalprofitamount(String totalprofitamount) {
        this.totalprofitamount = totalprofitamount;
    }

    public void setTotalamount(String totalamount) {
        this.totalamount = totalamount;
    }

    public void setCommissionamount(String commissionamount) {
        this.commissionamount = commissionamount;
    }

    public void setDiscription(String discription) {
        this.discription = discription;
    }
}
