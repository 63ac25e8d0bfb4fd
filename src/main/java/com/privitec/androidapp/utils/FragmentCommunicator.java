/*
 * Callback whose single method, passData, hands one boolean to its implementer.
 */
package com.privitec.androidapp.utils;

public interface FragmentCommunicator {
    void passData(boolean move);
}
