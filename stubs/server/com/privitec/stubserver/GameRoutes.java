// Stand-in for the app's backend (which can't be had): the endpoints of the game part.
// Cash rummy tables (grouped into the app's panel payload), the wallet check before a table,
// rummy tournaments (list, details, join, withdraw, notify me) and casual game contests (list,
// details, join with cash or tokens, scores, completed contests), all computed from the seed and
// what the signed-in user did.
package com.privitec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class GameRoutes {

    /** Tournament registration opens this long before the start. */
    static final long REGISTRATION_OPENS_MS = 24 * 60 * 60_000L;
    /** A tournament is live this long after its start, then completed. */
    static final long TOURNAMENT_RUNS_MS = 3 * 60 * 60_000L;

    /** What users did in the game part: tournament entries and reminders, tables, game contest entries and scores. */
    private final Map<String, Set<String>> tournamentPlayers = new HashMap<>();
    private final Map<String, Set<String>> tournamentNotify = new HashMap<>();
    private final Map<String, Set<String>> userTables = new HashMap<>();
    private final Map<String, Map<String, Integer>> contestScores = new HashMap<>();
    private final long seededAt = System.currentTimeMillis();

    private GameRoutes() {}

    static void register(StubServer server) {
        GameRoutes g = new GameRoutes();
        server.route("a_getrummytable18", (req, state) -> g.rummyTables(req, state));
        server.route("rummydiscounttables", (req, state) -> g.rummyOffers(req, state));
        server.route("rummywalletcheck", (req, state) -> g.walletCheck(req, state));
        server.route("getmytables", (req, state) -> g.myTables(req, state));
        server.route("gettournamentslist", (req, state) -> g.tournamentList(req, state));
        server.route("gettournamentdetails", (req, state) -> g.tournamentDetail(req, state));
        server.route("jointournament", (req, state) -> g.joinTournament(req, state));
        server.route("withdrawtournament", (req, state) -> g.withdrawTournament(req, state));
        server.route("notifyme", (req, state) -> g.notifyMe(req, state));
        GameContests.register(server, g.contestScores);
    }

    // ---- cash rummy ----

    /** The tables as the app caches them: "mainpanels" (one per variant) and "allsubpanels" (tables per variant). */
    private Object rummyTables(StubServer.Request req, State state) {
        state.user(req);
        JsonArray mainpanels = new JsonArray();
        JsonObject allsubpanels = new JsonObject();
        Map<String, JsonObject> panels = new LinkedHashMap<>();
        for (JsonElement e : state.list("rummytables")) {
            JsonObject t = e.getAsJsonObject();
            String variant = t.get("variant").getAsString();
            String players = t.get("players").getAsString();
            String subId = variant + "_" + players;
            JsonObject panel = panels.get(variant);
            if (panel == null) {
                panel = new JsonObject();
                panel.addProperty("currencytype", "cash");
                panel.addProperty("panelname", t.get("name").getAsString());
                panel.addProperty("menutableid", variant);
                panel.addProperty("tabletype", variant);
                panel.addProperty("title1", t.get("name").getAsString());
                panel.addProperty("title2", "Rummy");
                panel.add("subpanels", new JsonArray());
                panels.put(variant, panel);
                mainpanels.add(panel);
                allsubpanels.add(variant, new JsonArray());
            }
            JsonArray subpanels = panel.getAsJsonArray("subpanels");
            boolean known = false;
            for (JsonElement s : subpanels) known |= s.getAsJsonObject().get("subtableid").getAsString().equals(subId);
            if (!known) {
                JsonObject sub = new JsonObject();
                sub.addProperty("pcapacity", players);
                sub.addProperty("subtableid", subId);
                sub.addProperty("menutableid", variant);
                sub.addProperty("defaulttab", subpanels.size() == 0 ? "yes" : "no");
                subpanels.add(sub);
            }
            JsonObject table = new JsonObject();
            table.addProperty("tableid", t.get("tableid").getAsString());
            table.addProperty("subpanelid", subId);
            table.addProperty("mainpanelid", variant);
            table.addProperty("title", t.get("name").getAsString());
            table.addProperty("gametype", variant);
            table.addProperty("maingametype", variant.startsWith("point") ? "point" : variant.startsWith("deal") ? "deal" : "pool");
            table.addProperty("currencytype", "cash");
            table.addProperty("entryfee", t.get("minentry").getAsString());
            table.addProperty("playercapacity", players);
            table.addProperty("pointvalue", t.get("pointvalue").getAsString());
            allsubpanels.getAsJsonArray(variant).add(table);
        }
        JsonObject data = new JsonObject();
        data.add("mainpanels", mainpanels);
        data.add("allsubpanels", allsubpanels);
        JsonObject out = new JsonObject();
        out.addProperty("status", "success");
        out.addProperty("rummydata", data.toString());
        return out;
    }

    /** Offers for the tables that carry a "bonus" in the seed; param1 is the text shown on the table. */
    private Object rummyOffers(StubServer.Request req, State state) {
        state.user(req);
        JsonArray offers = new JsonArray();
        for (JsonElement e : state.list("rummytables")) {
            JsonObject t = e.getAsJsonObject();
            if (!t.has("bonus")) continue;
            JsonObject offer = new JsonObject();
            offer.addProperty("tableid", t.get("tableid").getAsString());
            offer.addProperty("param1", t.get("bonus").getAsString());
            offers.add(offer);
        }
        JsonObject out = new JsonObject();
        out.addProperty("s", "success");
        out.add("rummy_t_offer", offers);
        return out;
    }

    /** cjr "yes" when the user's cash covers the table's entry, "insufficient" with the shortfall, "no" for an unknown table. */
    private Object walletCheck(StubServer.Request req, State state) {
        State.User user = state.user(req);
        JsonObject table = find(state.list("rummytables"), "tableid", req.field("tableid"));
        JsonObject out = new JsonObject();
        if (table == null) {
            out.addProperty("cjr", "no");
            out.addProperty("response", "This table is not available right now");
            return out;
        }
        double fee = table.get("minentry").getAsDouble();
        synchronized (state) {
            double cash = user.deposit + user.winnings;
            out.addProperty("e_fee", money(fee));
            out.addProperty("a_amount", money(cash));
            out.addProperty("b_amount", money(user.bonus));
            if (cash + user.bonus >= fee) {
                out.addProperty("cjr", "yes");
                out.addProperty("a_add", "0");
                userTables.computeIfAbsent(user.uniqueId, k -> new LinkedHashSet<>()).add(table.get("tableid").getAsString());
            } else {
                out.addProperty("cjr", "insufficient");
                out.addProperty("a_add", money(Math.ceil(fee - cash - user.bonus)));
            }
        }
        return out;
    }

    /** The tables the user was let into by the wallet check. */
    private Object myTables(StubServer.Request req, State state) {
        State.User user = state.user(req);
        JsonArray data = new JsonArray();
        synchronized (state) {
            for (String id : userTables.getOrDefault(user.uniqueId, Set.of())) {
                JsonObject t = find(state.list("rummytables"), "tableid", id);
                JsonObject row = new JsonObject();
                row.addProperty("tableid", id);
                row.addProperty("gametype", t.get("variant").getAsString());
                row.addProperty("entryfee", t.get("minentry").getAsString());
                row.addProperty("userid", user.uniqueId);
                row.addProperty("tablestatus", "playing");
                data.add(row);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("status", "success");
        out.add("data", data);
        return out;
    }

    // ---- rummy tournaments ----

    private long startMillis(JsonObject t) {
        return seededAt + t.get("startsInMinutes").getAsLong() * 60_000L;
    }

    /** The app's status codes: "1" registration not open yet, "3" open, "6" live, "7" completed. */
    private String status(JsonObject t) {
        long now = System.currentTimeMillis();
        long start = startMillis(t);
        if (now < start - REGISTRATION_OPENS_MS) return "1";
        if (now < start) return "3";
        if (now < start + TOURNAMENT_RUNS_MS) return "6";
        return "7";
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date(millis));
    }

    /** One tournament as the app's Datum, seen by this user. Call with the state's lock held. */
    private JsonObject datum(JsonObject t, State.User user) {
        String id = t.get("t_id").getAsString();
        Set<String> players = tournamentPlayers.getOrDefault(id, Set.of());
        boolean joined = players.contains(user.uniqueId);
        String status = status(t);
        int seats = t.get("seats").getAsInt();
        long start = startMillis(t);
        JsonObject d = new JsonObject();
        d.addProperty("t_id", id);
        d.addProperty("name1", t.get("name").getAsString());
        // the name the cards and the details show (name1 titles the reminder and calendar event)
        d.addProperty("name2", t.get("name").getAsString());
        d.addProperty("status", status);
        d.addProperty("entryfee", t.get("entryfee").getAsDouble());
        d.addProperty("entryfeestring", t.get("entryfee").getAsInt() == 0 ? "FREE" : "\u20b9" + t.get("entryfee").getAsInt());
        d.addProperty("winningamount", t.get("prizepool").getAsString());
        d.addProperty("maxplayers", seats);
        d.addProperty("c_players", players.size());
        d.addProperty("totalplayers", seats);
        d.addProperty("alreadyjoined", joined ? "yes" : "no");
        d.addProperty("canjoin", status.equals("3") && !joined && players.size() < seats ? "yes" : "no");
        d.addProperty("withdrawable", "yes");
        d.addProperty("notifyme", tournamentNotify.getOrDefault(id, Set.of()).contains(user.uniqueId) ? "yes" : "no");
        d.addProperty("substatus", joined ? "joined" : "notjoined");
        d.addProperty("joiningstarttime", time(start - REGISTRATION_OPENS_MS));
        d.addProperty("closingtime", time(start));
        d.addProperty("c_time", time(start));
        d.addProperty("tournystarttime", time(start));
        d.addProperty("tournystarttimetxt", time(start));
        d.addProperty("name5", "Registration closes in ");
        d.addProperty("w_type", "cash_");
        d.addProperty("gametype", "pool101");
        d.addProperty("min_v", 0);
        return d;
    }

    private Object tournamentList(StubServer.Request req, State state) {
        State.User user = state.user(req);
        JsonArray data = new JsonArray();
        StringBuilder ids = new StringBuilder();
        synchronized (state) {
            for (JsonElement e : state.list("tournaments")) {
                JsonObject d = datum(e.getAsJsonObject(), user);
                data.add(d);
                ids.append(ids.length() == 0 ? "" : ",").append(d.get("t_id").getAsString());
            }
        }
        JsonObject panel = new JsonObject();
        panel.addProperty("t", "All");
        panel.addProperty("t_c", data.size());
        panel.addProperty("t_ids", ids.toString());
        panel.addProperty("d_t", "yes");
        panel.addProperty("s_d", "all");
        JsonArray panels = new JsonArray();
        panels.add(panel);
        JsonObject out = new JsonObject();
        out.addProperty("status", "success");
        out.add("data", data);
        out.add("r_panels", panels);
        return out;
    }

    private Object tournamentDetail(StubServer.Request req, State state) {
        State.User user = state.user(req);
        JsonObject t = find(state.list("tournaments"), "t_id", req.field("t_id"));
        JsonObject out = new JsonObject();
        if (t == null) {
            out.addProperty("status", "failure");
            return out;
        }
        JsonArray winners = new JsonArray();
        int prize = t.get("prizepool").getAsInt();
        int[] shares = {50, 30, 20};
        for (int i = 0; i < shares.length; i++) {
            JsonObject w = new JsonObject();
            w.addProperty("t_id", t.get("t_id").getAsString());
            w.addProperty("roundid", "final");
            w.addProperty("roundname", "Final");
            w.addProperty("rank", String.valueOf(i + 1));
            w.addProperty("position", String.valueOf(i + 1));
            w.addProperty("winnings", String.valueOf(prize * shares[i] / 100));
            // the app shows a rank's prize from p_status, with its cash icon from w_type
            w.addProperty("p_status", "\u20b9" + prize * shares[i] / 100);
            w.addProperty("w_type", "Cash");
            w.addProperty("players", 1);
            winners.add(w);
        }
        JsonObject round = new JsonObject();
        round.addProperty("roundid", "final");
        round.addProperty("roundname", "Final");
        round.add("details", winners.deepCopy());
        JsonArray rounds = new JsonArray();
        rounds.add(round);
        synchronized (state) {
            JsonObject d = datum(t, user);
            out.addProperty("status", "success");
            out.add("tdetail", d);
            out.addProperty("c_players", d.get("c_players").getAsInt());
        }
        // the winners are published (and replace the rounds' breakup) once the tournament is over
        boolean over = status(t).equals("7");
        out.add("w_details", over ? winners : new JsonArray());
        out.add("rounddetails", rounds);
        out.addProperty("showwinning", over ? "yes" : "");
        return out;
    }

    /** Takes the entry fee (cash first, then bonus) and seats the user; answers full, closed, alreadyjoined or insufficient otherwise. */
    private Object joinTournament(StubServer.Request req, State state) {
        State.User user = state.user(req);
        JsonObject t = find(state.list("tournaments"), "t_id", req.field("t_id"));
        JsonObject out = new JsonObject();
        if (t == null) {
            out.addProperty("status", "failure");
            out.addProperty("msg", "No such tournament");
            return out;
        }
        String id = t.get("t_id").getAsString();
        double fee = t.get("entryfee").getAsDouble();
        synchronized (state) {
            Set<String> players = tournamentPlayers.computeIfAbsent(id, k -> new LinkedHashSet<>());
            if (!status(t).equals("3")) {
                out.addProperty("status", "closed");
            } else if (players.contains(user.uniqueId)) {
                out.addProperty("status", "alreadyjoined");
            } else if (players.size() >= t.get("seats").getAsInt()) {
                out.addProperty("status", "full");
            } else if (user.deposit + user.winnings + user.bonus < fee) {
                out.addProperty("status", "insufficient");
                out.addProperty("e_fee", money(fee));
                out.addProperty("a_amount", money(user.deposit + user.winnings));
                out.addProperty("b_amount", money(user.bonus));
                out.addProperty("a_add", money(Math.ceil(fee - user.deposit - user.winnings - user.bonus)));
            } else {
                pay(user, fee);
                players.add(user.uniqueId);
                out.addProperty("status", "success");
            }
        }
        return out;
    }

    /** Gives the seat up and refunds the entry fee to the deposit, while registration is open. */
    private Object withdrawTournament(StubServer.Request req, State state) {
        State.User user = state.user(req);
        JsonObject t = find(state.list("tournaments"), "t_id", req.field("t_id"));
        JsonObject out = new JsonObject();
        synchronized (state) {
            Set<String> players = t == null ? null : tournamentPlayers.get(t.get("t_id").getAsString());
            if (players == null || !status(t).equals("3") || !players.remove(user.uniqueId)) {
                out.addProperty("status", "failure");
                return out;
            }
            user.deposit += t.get("entryfee").getAsDouble();
        }
        out.addProperty("status", "success");
        return out;
    }

    private Object notifyMe(StubServer.Request req, State state) {
        State.User user = state.user(req);
        JsonObject t = find(state.list("tournaments"), "t_id", req.field("t_id"));
        JsonObject out = new JsonObject();
        if (t == null) {
            out.addProperty("status", "failure");
            return out;
        }
        synchronized (state) {
            tournamentNotify.computeIfAbsent(t.get("t_id").getAsString(), k -> new LinkedHashSet<>()).add(user.uniqueId);
        }
        out.addProperty("status", "success");
        return out;
    }



    // ---- helpers ----

    /** Takes an amount from deposit, then winnings, then bonus. Call with the state's lock held. */
    static void pay(State.User user, double amount) {
        double fromDeposit = Math.min(user.deposit, amount);
        user.deposit -= fromDeposit;
        amount -= fromDeposit;
        double fromWinnings = Math.min(user.winnings, amount);
        user.winnings -= fromWinnings;
        amount -= fromWinnings;
        user.bonus -= Math.min(user.bonus, amount);
    }

    static String money(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format(Locale.ROOT, "%.2f", value);
    }

    static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(value)) return o;
        }
        return null;
    }
}
