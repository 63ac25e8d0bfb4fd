package com.privitec.androidapp.activity;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab label "prefix + count + suffix" (FootballCreateTeamActivity's role tabs).
 */
public class ViewTextHelper {

    /**
     * Delegates to TeamViewHelpers.appendAndDeliver with the arguments unchanged.
     */
    public static void setTabText(StringBuilder prefix, int count, String suffix, TabLayout.Tab tab) {
        TeamViewHelpers.appendAndDeliver(prefix, count, suffix, tab);
    }
}
