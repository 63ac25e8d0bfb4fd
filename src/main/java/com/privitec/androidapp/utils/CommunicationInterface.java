package com.privitec.androidapp.utils;

/**
 * Lets a hosted fragment ask its activity to act on a keyword, e.g. "updatewallet".
 */
public interface CommunicationInterface {
    /**
     * The argument carries the keyword, not necessarily a URL.
     */
    void onclickbutton(String url);
}
