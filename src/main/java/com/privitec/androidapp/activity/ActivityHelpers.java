package com.privitec.androidapp.activity;

import android.widget.TextView;

import com.privitec.androidapp.modal.ViewTeamsModal;

/**
 * The credit-and-team helper under the name FootballExpertViewTeamDialog calls; same as TeamViewHelpers'.
 */
public class ActivityHelpers {

    /**
     * Pure delegation: the result and every side effect on sb and credits come from
     * TeamViewHelpers.appendCreditAndCheckTeamType.
     */
    public static boolean appendCreditAndCheckTeamType(ViewTeamsModal item, StringBuilder sb, String suffix,
                                                       TextView credits, String team) {
        return TeamViewHelpers.appendCreditAndCheckTeamType(item, sb, suffix, credits, team);
    }
}
