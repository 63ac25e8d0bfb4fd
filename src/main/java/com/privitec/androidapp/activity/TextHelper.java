package com.privitec.androidapp.activity;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab label "prefix + count + suffix" (KabaddiCreateTeamActivity's role tabs).
 */
public class TextHelper {

    public static void setTabCountText(StringBuilder prefix, int count, String suffix, TabLayout.Tab tab) {
        // Appends to prefix itself. A null tab leaves both the label and prefix unchanged.
        TeamViewHelpers.appendAndDeliver(prefix, count, suffix, tab);
    }
}
