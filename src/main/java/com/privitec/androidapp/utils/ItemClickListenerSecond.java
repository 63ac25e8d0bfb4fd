/*
 * Separate callback contract, onClickSecond, also delivering an int position.
 */
package com.privitec.androidapp.utils;

public interface ItemClickListenerSecond {
    public void onClickSecond(int currentpos);
}
