/*
 * Callback that passes a chosen sort field and order to a listener.
 */
package com.privitec.androidapp.utils;

public interface SortInterface {
    void onSort(String sortingfield, String ordering);
}
