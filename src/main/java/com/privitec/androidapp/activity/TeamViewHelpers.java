package com.privitec.androidapp.activity;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.google.android.material.tabs.TabLayout;
import com.privitec.androidapp.modal.Fantasyteamplayer;
import com.privitec.androidapp.modal.ViewTeamsModal;

import java.util.concurrent.TimeUnit;

/**
 * Small view and text helpers shared by the team, match-list and dialog screens.
 */
public class TeamViewHelpers {

    /** Sets up a plain dialog window and returns its attributes for the caller to place it. */
    public static WindowManager.LayoutParams setupDialogWindow(Dialog dialog, int feature, boolean cancelable,
                                                               boolean cancelOnTouchOutside) {
        dialog.requestWindowFeature(feature);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        return dialog.getWindow().getAttributes();
    }

    public static String concatIntString(int value, String text) {
        return value + text;
    }

    /** The minutes left over after whole units of {@code unit}: e.g. (MILLISECONDS, ms, HOURS, minutes). */
    public static long remainingMinutes(TimeUnit from, long amount, TimeUnit unit, long minutes) {
        return minutes - unit.toMinutes(unit.convert(amount, from));
    }

    public static long remainingSeconds(TimeUnit from, long amount, TimeUnit unit, long seconds) {
        return seconds - unit.toSeconds(unit.convert(amount, from));
    }

    public static void appendAndDeliver(StringBuilder prefix, int count, String suffix, TabLayout.Tab tab) {
        if (tab != null) tab.setText(prefix.append(count).append(suffix).toString());
    }

    public static void appendAndSetText(StringBuilder prefix, int count, String suffix, TextView view) {
        view.setText(prefix.append(count).append(suffix).toString());
    }

    /** Shows the credit with its suffix and tells whether the player belongs to the given team type. */
    public static boolean appendCreditAndCheckTeamType(ViewTeamsModal item, StringBuilder sb, String suffix,
                                                       TextView credits, String team) {
        credits.setText(sb.append(item.getPlayercredit()).append(suffix).toString());
        return team.equalsIgnoreCase(item.getTeamtype());
    }

    /** Shows the credit with its suffix and returns the player's image name. */
    public static String appendCreditAndGetImage(Fantasyteamplayer player, StringBuilder sb, String suffix,
                                                 TextView credits) {
        credits.setText(sb.append(player.getPlayercredit()).append(suffix).toString());
        return player.getPlayerimage();
    }

    public static String appendPlayerImage(StringBuilder sb, String baseUrl, String folder, Fantasyteamplayer player) {
        return sb.append(baseUrl).append(folder).append(player.getPlayerimage()).toString();
    }

    /** Loads the image into the view (replacing what it showed) and tells whether the player is of team teamId. */
    public static boolean clearImageAndMatchTeam(RequestBuilder<Drawable> request, ImageView image,
                                                 Fantasyteamplayer player, String teamId) {
        image.setImageDrawable(null);
        request.into(image);
        return player.getTeamid().equalsIgnoreCase(teamId);
    }
}
