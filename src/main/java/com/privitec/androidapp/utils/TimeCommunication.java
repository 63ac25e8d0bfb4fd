/*
 * Callback that reports a match's open time, winners-declared time and status code.
 */
package com.privitec.androidapp.utils;

public interface TimeCommunication {
    void matchTime(String matchOpenTime, String winnersDeclaredTime, int status);
}
