/*
 * Callback contract for tournament screens, covering insert events, key/value messages, and a
 * key/value call that also carries a CallbackOne, which receives a JSON string.
 */
package com.privitec.androidapp.utils;

public interface TournamentCallbackListener {
    void sendinsertcallback(String type, String field, String teamName, String amt);

    void sendstringstringdata(String key, String value);

    void sentstringintdata(String key, int value);

    void sendstringstringdatacallback(String key, String value, CallbackOne callbackOne);

    interface CallbackOne {
        void onCallback(String jsonString);
    }
}
