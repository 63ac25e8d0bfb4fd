/*
 * Callback pair that passes a key with either a string or an int value.
 */
package com.privitec.androidapp.utils;

public interface StringClickListener {
    void sendstringstringdata(String key, String value);

    void sentstringintdata(String key, int value);
}
