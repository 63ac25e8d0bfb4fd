/*
 * Acts as one shared click listener for many adapters and holders: caseIndex picks a target class,
 * and onClick casts target and item to the types that case needs before calling into it. Most
 * cases pass the item and the clicked view on; cases 8, 10 and 13 instead read fields from the
 * item and call an instance method directly.
 */
package com.privitec.androidapp.adapter;

import android.app.Dialog;
import android.view.View;

import com.privitec.androidapp.modal.Datum;
import com.privitec.androidapp.modal.LeaderboardNewModal;
import com.privitec.androidapp.modal.MyTeamsModal;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.modal.SingleLeaderboardAdapterModal;
import com.privitec.androidapp.modal.UpcomingLeagueModal;
import com.privitec.androidapp.modal.UpcomingTeamListModal;

public final class LeaderboardClickHandler implements View.OnClickListener
{
    public final int caseIndex;
    // The actual types of these depend on caseIndex
    public final Object target;
    public final Object item;

    /**
     * Parameter order is target, caseIndex, item, unlike most other handlers here, which take
     * caseIndex last.
     */
    public LeaderboardClickHandler(Object target, int caseIndex, Object item)
    {
        this.caseIndex = caseIndex;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View v)
    {
        // The caller must pair caseIndex with matching target and item types; a mismatch throws
        // ClassCastException at click time, not at construction. Any value outside 0 to 13 falls
        // to the UserLeaguesJoinedAdapter default.
        switch (caseIndex)
        {
            case 0:
                ((LeaderboardDataAdapter.CouponHolder) target).handleCardClick((SingleLeaderboardAdapterModal) item, v);
                break;
            case 1:
                LeaderboardNewAdapter.CouponHolder.a((LeaderboardNewAdapter.CouponHolder) target, (LeaderboardNewModal) item, v);
                break;
            case 2:
                MatchContestAdapter$1.a((MatchContestAdapter$1) target, (NoteModal) item, v);
                break;
            case 3:
                RummyTablesAdapter$1.a((RummyTablesAdapter$1) target, (NoteModal) item, v);
                break;
            case 4:
                ((TeamsListAdapter.CouponHolder) target).handleWithdrawClick((UpcomingTeamListModal) item, v);
                break;
            case 5:
                TournamentsAdapter$5.a((TournamentsAdapter$5) target, (NoteModal) item, v);
                break;
            case 6:
                TournamentsAdapter$7.a((TournamentsAdapter$7) target, (Datum) item, v);
                break;
            case 7:
                UpcomingAdapter$CouponHolder$2.a((UpcomingAdapter$CouponHolder$2) target, (NoteModal) item, v);
                break;
            case 8:
                // Reads the match id, team id, team name and pick count from the team; a null item
                // throws NullPointerException here.
                MyTeamsModal expertTeam = (MyTeamsModal) item;
                ((FootballExpertTeamsListAdapter) target).previewteam(expertTeam.getMatchid(), expertTeam.getTeamid(), expertTeam.getTeamname(), expertTeam.getPickcount());
                break;
            case 9:
                ((FootballMyTeamsListAdapter) target).onTeamClick((MyTeamsModal) item, v);
                break;
            case 10:
                // Passes only the match id and team id, unlike case 8.
                MyTeamsModal kabaddiTeam = (MyTeamsModal) item;
                ((KabaddiMyTeamsListAdapter) target).previewteam(kabaddiTeam.getMatchid(), kabaddiTeam.getTeamid());
                break;
            case 11:
                MatchContestAdapter.f((MatchContestAdapter) target, (String) item, v);
                break;
            case 12:
                TournamentsAdapter.m((TournamentsAdapter) target, (Dialog) item, v);
                break;
            case 13:
                ((TournamentsAdapter) target).setballon(((TournamentsAdapter.ViewHolder) item).joinbtn, "This Tournament is cancelled amount has been refunded to your wallet");
                break;
            default:
                UserLeaguesJoinedAdapter.t((UserLeaguesJoinedAdapter) target, (UpcomingLeagueModal) item, v);
                break;
        }
    }
}
