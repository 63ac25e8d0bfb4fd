/*
 * Plain holder for one winning entry and its spinner offer fields, carrying no Gson annotations;
 * values are set through the setters. The amount and offer fields are strings. id and spinnerId
 * are primitive ints, so they read 0 until set rather than null.
 */
package com.privitec.androidapp.modal;

public class WinningList {
    private String winning_amount;

    private String spinnerofferbenefit;

    private String spinneroffertype;

    private String spinneroffertext;

    private String spinneroffer;

    /**
     * Because id is an int, it can't be null, so an unset id and an id of 0 look the same.
     */
    private int id;

    private int spinnerId;

    public String getWinning_amount ()
    {
        return winning_amount;
    }

    public void setWinning_amount (String winning_amount)
    {
        this.winning_amount = winning_amount;
    }

    public String getSpinnerofferbenefit ()
    {
        return spinnerofferbenefit;
    }

    public void setSpinnerofferbenefit (String spinnerofferbenefit)
    {
        this.spinnerofferbenefit = spinnerofferbenefit;
    }

    public String getSpinneroffertype ()
    {
        return spinneroffertype;
    }

    public void setSpinneroffertype (String spinneroffertype)
    {
        this.spinneroffertype = spinneroffertype;
    }

    public String getSpinneroffertext ()
    {
        return spinneroffertext;
    }

    public void setSpinneroffertext (String spinneroffertext)
    {
        this.spinneroffertext = spinneroffertext;
    }

    public String getSpinneroffer ()
    {
        return spinneroffer;
    }

    public void setSpinneroffer (String spinneroffer)
    {
        this.spinneroffer = spinneroffer;
    }

    public int getId ()
    {
        return id;
    }

    public void setId (int id)
    {
        this.id = id;
    }

    public int getSpinnerId ()
    {
        return spinnerId;
    }

    public void setSpinnerId (int spinnerId)
    {
        this.spinnerId = spinnerId;
    }


}
