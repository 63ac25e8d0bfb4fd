/*
 * Holds six string values, such as account balance and success, with no serialization annotations,
 * so any mapping into it relies on the field names exactly as written, underscores included;
 * numbers and flags are kept as text for callers to parse.
 */
package com.privitec.androidapp.modal;

public class FragmentOneModels {
    /**
     * Kept as a String, so callers must parse it before doing arithmetic on it, and it can be null
     * if never set.
     */
    private String account_balance;
    private String challenge_list;
    private String promo;
    private String promo_large;
    /**
     * A String rather than a boolean; its accepted values are set outside this class.
     */
    private String success;
    private String tokens;

    public String getAccount_balance() {
        return account_balance;
    }

    public String getChallenge_list() {
        return challenge_list;
    }

    public String getPromo() {
        return promo;
    }

    public String getPromo_large() {
        return promo_large;
    }

    public String getSuccess() {
        return success;
    }

    public String getTokens() {
        return tokens;
    }

    public void setAccount_balance(String account_balance) {
        this.account_balance = account_balance;
    }

    public void setChallenge_list(String challenge_list) {
        this.challenge_list = challenge_list;
    }

    public void setPromo(String promo) {
        this.promo = promo;
    }

    public void setPromo_large(String promo_large) {
        this.promo_large = promo_large;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setTokens(String tokens) {
        this.tokens = tokens;
    }
}
