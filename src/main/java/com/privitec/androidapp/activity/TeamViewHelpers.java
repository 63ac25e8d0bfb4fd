package com.privitec.androidapp.activity;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.google.android.material.tabs.TabLayout;
import com.privitec.androidapp.modal.Fantasyteamplayer;
import com.privitec.androidapp.fragment.FootballPlayerFragmentView;
import com.privitec.androidapp.fragment.KabaddiPlayerComparator;
import com.privitec.androidapp.fragment.KabaddiPlayerFragmentView;
import com.privitec.androidapp.fragment.PlayerComparator;
import com.privitec.androidapp.fragment.PlayerFragmentComparator;
import com.privitec.androidapp.fragment.PlayerFragmentView;
import com.privitec.androidapp.modal.ViewTeamsModal;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;

import java.util.concurrent.TimeUnit;

/**
 * Small view and text helpers shared by the team, match-list and dialog screens.
 */
public class TeamViewHelpers {

    /** Sets up a plain dialog window and returns its attributes for the caller to place it. */
    public static WindowManager.LayoutParams setupDialogWindow(Dialog dialog, int feature, boolean cancelable,
                                                               boolean cancelOnTouchOutside) {
        // requestWindowFeature has to run before the dialog's content is set.
        dialog.requestWindowFeature(feature);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        return dialog.getWindow().getAttributes();
    }

    public static String concatIntString(int value, String text) {
        // E.g. (11, " Players") gives "11 Players".
        return value + text;
    }

    /** The minutes left over after whole units of {@code unit}: e.g. (MILLISECONDS, ms, HOURS, minutes). */
    public static long remainingMinutes(TimeUnit from, long amount, TimeUnit unit, long minutes) {
        // convert truncates to whole units. E.g. (MILLISECONDS, 5400000, HOURS, 90): 1 hour is 60
        // minutes, so 30 is left.
        return minutes - unit.toMinutes(unit.convert(amount, from));
    }

    public static long remainingSeconds(TimeUnit from, long amount, TimeUnit unit, long seconds) {
        // E.g. (MILLISECONDS, 125000, MINUTES, 125): 2 whole minutes are 120 seconds, so 5 is
        // left.
        return seconds - unit.toSeconds(unit.convert(amount, from));
    }

    public static void appendAndDeliver(StringBuilder prefix, int count, String suffix, TabLayout.Tab tab) {
        // prefix itself is appended to, so a builder reused across calls carries the earlier text.
        // A null tab leaves both unchanged.
        if (tab != null) tab.setText(prefix.append(count).append(suffix).toString());
    }

    public static void appendAndSetText(StringBuilder prefix, int count, String suffix, TextView view) {
        view.setText(prefix.append(count).append(suffix).toString());
    }

    /** Shows the credit with its suffix and tells whether the player belongs to the given team type. */
    public static boolean appendCreditAndCheckTeamType(ViewTeamsModal item, StringBuilder sb, String suffix,
                                                       TextView credits, String team) {
        credits.setText(sb.append(item.getPlayercredit()).append(suffix).toString());
        // Case-insensitive match. team must not be null; a null team type gives false.
        return team.equalsIgnoreCase(item.getTeamtype());
    }

    /** Shows the credit with its suffix and returns the player's image name. */
    public static String appendCreditAndGetImage(Fantasyteamplayer player, StringBuilder sb, String suffix,
                                                 TextView credits) {
        credits.setText(sb.append(player.getPlayercredit()).append(suffix).toString());
        return player.getPlayerimage();
    }

    /**
     * No separator is added, so baseUrl and folder must carry their own slashes.
     */
    public static String appendPlayerImage(StringBuilder sb, String baseUrl, String folder, Fantasyteamplayer player) {
        return sb.append(baseUrl).append(folder).append(player.getPlayerimage()).toString();
    }

    /** Loads the image into the view (replacing what it showed) and tells whether the player is of team teamId. */
    public static boolean clearImageAndMatchTeam(RequestBuilder<Drawable> request, ImageView image,
                                                 Fantasyteamplayer player, String teamId) {
        // Clears first, so a reused view shows nothing instead of the previous player's image
        // while the new one loads.
        image.setImageDrawable(null);
        request.into(image);
        // Case-insensitive match. The player's team id must not be null.
        return player.getTeamid().equalsIgnoreCase(teamId);
    }

    // ---- team screens: sort modes (each comparator maps its mode to one of the screen's comparisons) ----

    @SuppressWarnings("unchecked")
    public static void sortCloneTeamPlayers(CloneTeamActivity owner, int mode, ArrayList<Fantasyteamplayer> players) {
        // Sorts the list in place. The comparator uses the owner screen with the given mode.
        Collections.sort(players, new CloneTeamPlayerComparator(owner, mode));
    }

    @SuppressWarnings("unchecked")
    public static void sortPlayers(PlayerFragmentView owner, int mode, ArrayList<Fantasyteamplayer> players) {
        Collections.sort(players, new PlayerFragmentComparator(owner, mode));
    }

    @SuppressWarnings("unchecked")
    public static void sortPlayers(FootballPlayerFragmentView owner, int mode, ArrayList<Fantasyteamplayer> players) {
        Collections.sort(players, new PlayerComparator(owner, mode));
    }

    @SuppressWarnings("unchecked")
    public static void sortKabaddiPlayers(KabaddiPlayerFragmentView owner, int mode, ArrayList<Fantasyteamplayer> players) {
        Collections.sort(players, new KabaddiPlayerComparator(owner, mode));
    }

    /** The team screens' rule messages: prefix + count + suffix in the screen's snackbar. */
    public static void showCloneTeamSnackBar(StringBuilder prefix, int count, String suffix, CloneTeamActivity activity, View anchor) {
        // prefix is appended to in place, as in appendAndDeliver.
        activity.setSnackBar(anchor, prefix.append(count).append(suffix).toString());
    }

    public static void showEditTeamSnackBar(StringBuilder prefix, int count, String suffix, EditTeamActivity activity, View anchor) {
        activity.setSnackBar(anchor, prefix.append(count).append(suffix).toString());
    }
}
