/*
 * Callback contract whose implementer receives an int position named currentpos.
 */
package com.privitec.androidapp.utils;

public interface ItemClickListener {
    public void onClick(int currentpos);
}
