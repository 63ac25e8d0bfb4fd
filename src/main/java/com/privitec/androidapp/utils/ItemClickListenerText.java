/*
 * Callback contract whose onClick receives a String instead of a position.
 */
package com.privitec.androidapp.utils;

public interface ItemClickListenerText {
    public void onClick(String text);
}
