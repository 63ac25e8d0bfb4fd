package com.privitec.androidapp.teams;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.privitec.androidapp.R;
import com.privitec.androidapp.StandIn;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.privitec.stubserver.State;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

/** A signed-in user for the team tests, and taps on the team screens' list rows. */
final class Teams {
    private Teams() {}

    static State.User signIn(String phone) {
        // The device name comes from the phone, so one phone always signs in with the same device.
        State.User user = StandIn.server().state().signIn(phone, "device-" + phone);
        UserSharedPreferences prefs = new UserSharedPreferences(RuntimeEnvironment.getApplication());
        // The app's requests run with the token and id stored here; a later signIn replaces them.
        prefs.setLogintoken(user.token);
        prefs.setUniqueid(user.uniqueId);
        return user;
    }

    /**
     * Runs the main looper until the condition holds; Retrofit answers on OkHttp threads. Waits in real time (the
     * sandbox's clock and Thread.sleep are Robolectric's): up to about 15 s.
     */
    static void await(String what, BooleanSupplier condition) {
        // Each round advances the looper's clock 20 ms and parks 20 ms of real time: 750 rounds
        // are 15 s real.
        for (int i = 0; i < 750; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The check comes right after the looper runs, so a result posted by a callback is
            // seen in that round.
            if (condition.getAsBoolean()) return;
            LockSupport.parkNanos(20_000_000L);
        }
        fail("timed out waiting for " + what);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Selects a tab and lets its pager scroll to the page (a pager scrolls as it is drawn). */
    static void select(TabLayout tabs, int index) {
        tabs.getTabAt(index).select();
        View root = tabs.getRootView();
        // createBitmap throws on a zero width or height, so the screen must be laid out before a
        // tab is selected.
        Bitmap frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // The pager scrolls as it is drawn: three frames a second apart let it reach the page.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            root.draw(new Canvas(frame));
        }
        idle();
    }

    /** Row {@code position} of the list as laid out, after scrolling the list to it: a list with no room fails. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A bound holder of zero height has no room on screen, which counts as not laid out.
        if (holder == null || holder.itemView.getHeight() == 0) fail("row " + position + " is not laid out");
        return holder.itemView;
    }

    /** Taps the control {@code id} in row {@code position} of the list as laid out; gives the player the row names. */
    static String tapRow(RecyclerView list, int position, int id) {
        View row = row(list, position);
        String name = ((TextView) row.findViewById(R.id.playername)).getText().toString();
        com.privitec.androidapp.Tap.tap(row.findViewById(id));
        return name;
    }

    /** On a captain screen: taps C in the first row of one list and VC in the first row of another; gives "C/VC". */
    static String captainPair(Activity screen, int captainList, int viceList) {
        wholeRows(screen);
        // Java evaluates the left operand first, so C is tapped before VC.
        return tapRow(screen.findViewById(captainList), 0, R.id.captain) + "/" + tapRow(screen.findViewById(viceList), 0, R.id.vicecaptain);
    }

    /**
     * On a captain screen: each role list shows whole rows, and each row, scrolled to, shows the player's name whole
     * with his C and VC whole beside it, at once.
     */
    static void wholeRows(Activity screen) {
        for (int id : new int[] {R.id.wkrecycler, R.id.battingrecycler, R.id.alrrecycler, R.id.bowlrecycler}) {
            RecyclerView list = screen.findViewById(id);
            String where = screen.getResources().getResourceEntryName(id);
            for (int c = 0; list != null && c < list.getChildCount(); c++) {
                View r = list.getChildAt(c);
                // A row fails if it overlaps the list but runs past either edge.
                if (r.getBottom() > 0 && r.getTop() < list.getHeight() && (r.getTop() < 0 || r.getBottom() > list.getHeight())) {
                    fail("the list " + where + " (" + list.getHeight() + " px) cuts a row at " + r.getTop() + ".." + r.getBottom());
                }
            }
            for (int i = 0; list != null && i < list.getAdapter().getItemCount(); i++) {
                View row = row(list, i);
                // Passing true jumps straight to the row, with no animation left to run.
                row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
                idle();
                Rect name = whole(row.findViewById(R.id.playername), where, i);
                for (int part : new int[] {R.id.captain, R.id.vicecaptain}) {
                    Rect on = whole(row.findViewById(part), where, i);
                    // C and VC must overlap the name vertically, sharing part of its height.
                    if (on.top >= name.bottom || on.bottom <= name.top) {
                        fail(screen.getResources().getResourceEntryName(part) + " of row " + i + " of " + where + " is not beside the name: " + on.toShortString() + ", name " + name.toShortString());
                    }
                }
            }
        }
    }

    private static Rect whole(View v, String list, int row) {
        Rect on = new Rect();
        // getGlobalVisibleRect gives the clipped part, so any clipping shows as a size smaller
        // than the view's own.
        boolean seen = v.isShown() && v.getGlobalVisibleRect(on);
        if (!seen || on.height() != v.getHeight() || on.width() != v.getWidth()) {
            fail(v.getResources().getResourceEntryName(v.getId()) + " of row " + row + " of " + list + " is not whole on screen with the row's name, C and VC: shows "
                    + (seen ? on.toShortString() : "nothing") + " of " + v.getWidth() + "x" + v.getHeight());
        }
        return on;
    }

    /** The saved team's captain and vice-captain as a row names them: "C/VC". */
    static String pair(com.privitec.stubserver.TeamRoutes.Team team) {
        return name(team.captain) + "/" + name(team.vicecaptain);
    }

    /** The view of this type and id that the screen shows (a pager's current page, not its neighbours). */
    static <T extends View> T shown(View root, Class<T> type, int id) {
        List<T> found = new ArrayList<>();
        find(root, type, id, found);
        // A pager keeps its neighbouring pages in the tree; only the visible page's copy is
        // returned.
        for (T v : found) if (v.isShown() && v.getGlobalVisibleRect(new Rect())) return v;
        fail("nothing shown with id " + root.getResources().getResourceEntryName(id));
        // fail throws, so this return is never reached.
        return null;
    }

    /** Waits until the shown list with this id holds rows. */
    static RecyclerView shownList(Activity activity, int id) {
        RecyclerView[] list = new RecyclerView[1];
        await("rows of " + activity.getResources().getResourceEntryName(id), () -> {
            List<RecyclerView> found = new ArrayList<>();
            find(activity.getWindow().getDecorView(), RecyclerView.class, id, found);
            for (RecyclerView r : found) {
                if (r.isShown() && r.getGlobalVisibleRect(new Rect()) && r.getAdapter() != null && r.getAdapter().getItemCount() > 0) {
                    list[0] = r;
                    return true;
                }
            }
            return false;
        });
        return list[0];
    }

    /** The name the seed's squad gives a player (what a player row shows). */
    static String name(String playerid) {
        // The first three characters of a player id are the code of his team.
        for (JsonElement e : StandIn.server().state().team(playerid.substring(0, 3)).getAsJsonArray("players")) {
            if (e.getAsJsonObject().get("playerid").getAsString().equals(playerid)) return e.getAsJsonObject().get("name").getAsString();
        }
        throw new AssertionError("no player " + playerid);
    }

    /** On a create, edit or clone screen: selects the role's tab, then taps the card of the row showing the player and side. */
    static void pick(Activity activity, int tab, String playerid) {
        shownList(activity, R.id.verticalrecyclerview); // the players' answer gives the tabs their pages, as a user waits for
        select(shown(activity.getWindow().getDecorView(), TabLayout.class, R.id.tab), tab);
        RecyclerView list = shownList(activity, R.id.verticalrecyclerview);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (((TextView) row.findViewById(R.id.playername)).getText().toString().equals(name(playerid))
                    && ((TextView) row.findViewById(R.id.playercountry)).getText().toString().equals(playerid.substring(0, 3))) {
                com.privitec.androidapp.Tap.tap(row.findViewById(R.id.player_card));
                return;
            }
        }
        fail("no row shows " + playerid);
    }

    /** Every text that the view shows, joined. */
    static String text(View view) {
        StringBuilder out = new StringBuilder();
        // Hidden TextViews are skipped. Each text is followed by '|', so callers can match
        // neighbours as "|a|b|".
        if (view instanceof TextView && view.isShown()) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** The window of the dialog shown last (a dialog fragment's). */
    static View dialogView() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) fail("no dialog shown");
        return dialog.getWindow().getDecorView();
    }

    /** The texts of the dialog shown last. */
    static String dialogText() {
        return text(dialogView());
    }

    /** The texts of the snackbars shown on the screen. */
    static List<String> snackbars(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Snackbars put their message in the material library's snackbar_text view.
        if (view instanceof TextView && view.getId() == com.google.android.material.R.id.snackbar_text) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The texts of every TextView with this id on the screen. */
    static List<String> texts(Activity activity, int id) {
        List<TextView> found = new ArrayList<>();
        find(activity.getWindow().getDecorView(), TextView.class, id, found);
        List<String> out = new ArrayList<>();
        for (TextView t : found) out.add(t.getText().toString());
        return out;
    }

    static <T extends View> T first(View root, Class<T> type, int id) {
        List<T> found = new ArrayList<>();
        find(root, type, id, found);
        // This gives null when nothing matches, where shown fails instead.
        return found.isEmpty() ? null : found.get(0);
    }

    private static <T extends View> void find(View view, Class<T> type, int id, List<T> out) {
        if (type.isInstance(view) && view.getId() == id) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), type, id, out);
        }
    }
}
