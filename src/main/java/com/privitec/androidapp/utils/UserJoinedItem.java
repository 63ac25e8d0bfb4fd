/*
 * Click callback that reports the tapped view and its list position.
 */
package com.privitec.androidapp.utils;

import android.view.View;

public interface UserJoinedItem {
    void onClick(View v, int position);
}
