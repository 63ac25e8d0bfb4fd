/*
 * Robolectric tests that drive the rummy tab's table list against the StandIn server. Each test
 * builds a player with a set deposit through Games.player and opens the tab with Games.rummyTab.
 * It then polls with Games.until, because the list fills after the screen is built. Tapping a
 * table either raises the add-cash dialog or starts the game activity, and the tests check the
 * started Intent's extras. The deals test instead writes its own panel JSON into
 * UserSharedPreferences before the tab opens.
 */
package com.privitec.androidapp.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;


import com.privitec.androidapp.R;
import com.privitec.androidapp.StandIn;
import com.privitec.androidapp.activity.AddCashWalletActivity;
import com.privitec.androidapp.activity.UnityPlayerActivity;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.privitec.stubserver.State;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The rummy tab's cash rummy page lists the stand-in's tables; a table opens the game or, short of cash, add cash. */
@RunWith(RobolectricTestRunner.class)
public class CashRummyTest {

    /**
     * Runs before each test so the server exists when a screen first loads; the tests call
     * StandIn.server() again later only to reach its state.
     */
    @Before
    public void standIn() {
        StandIn.server();
    }

    @Test
    public void aTableStartsTheGameWithEnoughCashAndAsksForTheShortfallOtherwise() {
        // A deposit of 25 is below the first table's entry of 40, so the first tap must take the
        // shortfall path.
        State.User user = Games.player(25);
        // the home screen's RUMMY tab, whose first page is cash rummy
        AppCompatActivity host = Games.rummyTab();
        // Holds the view so the lambdas below can poll it; it must stay effectively final for
        // them.
        RecyclerView tables = host.findViewById(R.id.tb_recycler);
        // Both counts are checked because the adapter can report items before layout has made
        // child views, and getChildAt(0) below needs a real child.
        Games.until("the tables", () -> tables.getAdapter().getItemCount() > 0 && tables.getChildCount() > 0);
        // with no live tables the "my tables" button hides
        Games.until("my tables hidden", () -> host.findViewById(R.id.mytablesfab).getVisibility() == View.GONE);
        // the first panel (Points Rummy) opens on its first player count: table R1, 0.5 a point, entry 40
        assertTrue(Games.texts(tables.getChildAt(0)).contains("\u20b90.5"));

        // With 25 in the wallet and an entry of 40, this tap should not start the game but ask for
        // 40 - 25 = 15.
        com.privitec.androidapp.Tap.tap(tables.getChildAt(0).findViewById(R.id.playlay));
        // The buybutton check makes sure the latest dialog is the add-cash one, not some other
        // dialog shown before it.
        Games.until("the add cash dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.buybutton) != null);
        // Read once here, so the later checks and the click all act on the same dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The wallet figure is the deposit set by Games.player(25).
        assertEquals("25", ((TextView) dialog.findViewById(R.id.walletamount)).getText().toString());
        // The shortfall, worked as entry 40 minus wallet 25.
        assertEquals("15", ((TextView) dialog.findViewById(R.id.amounttoadd)).getText().toString());
        dialog.findViewById(R.id.buybutton).performClick();
        // getNextStartedActivity removes the intent from the queue, so the later wait sees only
        // activities started after this.
        Intent addCash = shadowOf(host).getNextStartedActivity();
        assertEquals(AddCashWalletActivity.class.getName(), addCash.getComponent().getClassName());
        assertEquals(15, addCash.getDoubleExtra("amounttoaddd", 0), 0.001);  // as AddCashWalletActivity reads it

        // Writes to the server's state are made under its monitor, as in every test here; 100 now
        // covers the entry of 40.
        synchronized (StandIn.server().state()) {
            user.deposit = 100;
        }
        // The same row is tapped again; with enough cash it must start the game instead of the
        // dialog.
        com.privitec.androidapp.Tap.tap(tables.getChildAt(0).findViewById(R.id.playlay));
        // peekNextStartedActivity leaves the intent queued, so the next line can still take it.
        Games.until("the game", () -> shadowOf(host).peekNextStartedActivity() != null);
        Intent game = shadowOf(host).getNextStartedActivity();
        assertEquals(UnityPlayerActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("R1", game.getStringExtra("tableid"));
        assertEquals("points", game.getStringExtra("mainpanelid"));
        // The token extra is the user's token with a "Bearer " prefix.
        assertEquals("Bearer " + user.token, game.getStringExtra("token"));

        // back on the rummy tab, "my tables" counts the live table and reopens the game where the user sits
        AppCompatActivity again = Games.rummyTab();
        // Games.texts ends each text with "|", so the button's two labels read as "1
        // Live|Tables|".
        Games.until("my tables", () -> again.findViewById(R.id.mytablesfab).getVisibility() == View.VISIBLE
                && "1 Live|Tables|".equals(Games.texts(again.findViewById(R.id.mytablesfab))));
        // The tap is expected to start the game activity straight away, with no wait before the
        // intent is read.
        com.privitec.androidapp.Tap.tap(again.findViewById(R.id.mytablesfab));
        Intent mine = shadowOf(again).getNextStartedActivity();
        assertEquals(UnityPlayerActivity.class.getName(), mine.getComponent().getClassName());
        assertEquals("22", mine.getStringExtra("gameid"));
    }

    /**
     * The lobby link starts the game activity with an empty tableid; a later table tap must still
     * pass its own table.
     */
    @Test
    public void aTableStillOpensItsGameAfterTheGoToRummyLink() {
        // A deposit of 100 covers the entry, so the table tap below starts the game rather than
        // the add-cash dialog.
        Games.player(100);
        AppCompatActivity host = Games.rummyTab();
        RecyclerView tables = host.findViewById(R.id.tb_recycler);
        Games.until("the tables", () -> tables.getAdapter().getItemCount() > 0 && tables.getChildCount() > 0);
        // The link sits in the list's parent layout, not in a row, so it is found from there.
        com.privitec.androidapp.Tap.tap(((View) tables.getParent()).findViewById(R.id.gotorummy));
        // Taking this intent off the queue means the wait below can only be satisfied by the
        // table's own start.
        assertEquals("", shadowOf(host).getNextStartedActivity().getStringExtra("tableid"));  // the lobby
        com.privitec.androidapp.Tap.tap(tables.getChildAt(0).findViewById(R.id.playlay));
        Games.until("the table's game", () -> shadowOf(host).peekNextStartedActivity() != null);
        assertEquals("R1", shadowOf(host).getNextStartedActivity().getStringExtra("tableid"));
    }

    @Test
    public void aDealsPanelOpensOnTheDefaultDealOfItsHighlightedPlayerCount() {
        Games.player(100);
        // the tables the app keeps from the server: a deals panel of 2 players (the default) and 6, each with its deals
        JsonArray subpanels = new JsonArray(), tables = new JsonArray();
        for (String players : new String[]{"2", "6"}) {
            JsonArray deals = new JsonArray();
            for (String count : new String[]{"2", "3"}) {
                // For 2 players and 3 deals the id is "deals_2_3"; the 2-deal entry of each player
                // count is the default tab.
                deals.add(json("deals", count, "subtableid", "deals_" + players + "_" + count, "defaulttab", count.equals("2") ? "yes" : "no"));
                // The entry fee is the two strings joined, not a sum: 2 players and 2 deals give
                // "22", and 6 and 3 give "63".
                tables.add(json("subpanelid", "deals_" + players + "_" + count, "tableid", "D" + players + count, "maingametype", "deal",
                        "currencytype", "cash", "entryfee", players + count, "playercapacity", players, "noofdeals", count));
            }
            // dealsdetail carries the deals as a JSON string, not as a nested array.
            subpanels.add(json("pcapacity", players, "subtableid", "deals_" + players, "defaulttab", players.equals("2") ? "yes" : "no",
                    "dealsdetail", deals.toString()));
        }
        JsonObject panel = json("currencytype", "cash", "panelname", "Deals Rummy", "menutableid", "deals", "tabletype", "deals", "title1", "Deals Rummy");
        panel.add("subpanels", subpanels);
        JsonObject data = new JsonObject(), all = new JsonObject();
        data.add("mainpanels", new JsonArray());
        data.getAsJsonArray("mainpanels").add(panel);
        // The four tables are filed under "deals", the value that both menutableid and tabletype
        // hold in the panel above.
        all.add("deals", tables);
        data.add("allsubpanels", all);
        UserSharedPreferences prefs = new UserSharedPreferences(RuntimeEnvironment.getApplication());
        // The server and local version values are set to the same string along with the data.
        prefs.setRummydata(data.toString());
        prefs.setRummyversion("7");
        prefs.setLocalrummyversion("7");

        AppCompatActivity host = Games.rummyTab();
        RecyclerView list = host.findViewById(R.id.tb_recycler);
        Games.until("the tables", () -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        // the highlighted 2 players with their 2 deals: the one table of 2 players and 2 deals (entry 22)
        assertEquals("2 Deals|3 Deals|", Games.texts(host.findViewById(R.id.dealssublay)));
        // Of the four tables only one has 2 players and 2 deals, so the list holds a single row.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(Games.texts(list.getChildAt(0)), Games.texts(list.getChildAt(0)).contains("\u20b922|"));
    }

    /**
     * Builds a flat JSON object of string properties from alternating key and value arguments; an
     * odd count throws ArrayIndexOutOfBoundsException when pairs[i + 1] is read.
     */
    private static JsonObject json(String... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) o.addProperty(pairs[i], pairs[i + 1]);
        return o;
    }
}
