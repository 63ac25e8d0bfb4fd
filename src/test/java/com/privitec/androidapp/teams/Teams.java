package com.privitec.androidapp.teams;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.StandIn;
import com.privitec.androidapp.modal.Fantasyteamplayer;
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
        State.User user = StandIn.server().state().signIn(phone, "device-" + phone);
        UserSharedPreferences prefs = new UserSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.setLogintoken(user.token);
        prefs.setUniqueid(user.uniqueId);
        return user;
    }

    /**
     * Runs the main looper until the condition holds; Retrofit answers on OkHttp threads. Waits in real time (the
     * sandbox's clock and Thread.sleep are Robolectric's): up to about 15 s.
     */
    static void await(String what, BooleanSupplier condition) {
        for (int i = 0; i < 750; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            LockSupport.parkNanos(20_000_000L);
        }
        fail("timed out waiting for " + what);
    }

    /** Binds row {@code position} of the adapter as the list would and taps the view {@code id} in it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void tapRow(Activity activity, RecyclerView.Adapter adapter, int position, int id) {
        RecyclerView parent = new RecyclerView(activity);
        parent.setLayoutManager(new LinearLayoutManager(activity));
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        holder.itemView.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the card of the player with this id in a role list. */
    static void pick(Activity activity, RecyclerView.Adapter<?> adapter, List<Fantasyteamplayer> players, String playerid,
                     int cardId) {
        for (int i = 0; i < players.size(); i++) {
            if (players.get(i).getPlayerid().equals(playerid)) {
                tapRow(activity, adapter, i, cardId);
                return;
            }
        }
        fail("no player " + playerid);
    }

    /** The texts of the snackbars shown on the screen. */
    static List<String> snackbars(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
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
        return found.isEmpty() ? null : found.get(0);
    }

    private static <T extends View> void find(View view, Class<T> type, int id, List<T> out) {
        if (type.isInstance(view) && view.getId() == id) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), type, id, out);
        }
    }
}
