// Stand-in for the app's backend (which can't be had): casual game contests (GameApiClient).
// Contests come from the seed's "gamecontests" (times in minutes from the server start); joining
// takes cash or tokens from the user; leaderboards rank the seeded players and the users who
// joined by score (a joined user scores 0 until a gamecompleteddetail reports a score).
package com.privitec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class GameContests {

    private final Map<String, Map<String, Integer>> scores;
    private final Map<String, String> teamNames = new HashMap<>();
    private final long seededAt = System.currentTimeMillis();

    private GameContests(Map<String, Map<String, Integer>> scores) {
        this.scores = scores;
    }

    static void register(StubServer server, Map<String, Map<String, Integer>> scores) {
        GameContests g = new GameContests(scores);
        server.route("getgamecontests", (req, state) -> g.contests(req, state, false));
        server.route("getgamecompletedcontests", (req, state) -> g.contests(req, state, true));
        server.route("getgamecontestdetail", g::detail);
        server.route("getcompletedgamecontestdetail", g::detail);
        server.route("checkcontestjoined", g::checkJoined);
        server.route("getgamecontestcashdetil", g::cashDetail);
        server.route("getgamecontesttokendetil", g::tokenDetail);
        server.route("joingamecashcontest", (req, state) -> g.join(req, state, "cash"));
        server.route("joingametokencontest", (req, state) -> g.join(req, state, "token"));
        server.route("getgamewinningdistribution", g::breakup);
        server.route("getleaderboardlist", (req, state) -> g.leaderboard(req, state, false));
        server.route("getleaderboardlistloadmore", (req, state) -> g.leaderboard(req, state, false));
        server.route("getcompletedleadeboardlist", (req, state) -> g.leaderboard(req, state, true));
        server.route("gamecompleteddetail", g::reportScore);
    }

    private long start(JsonObject c) {
        return seededAt + c.get("startsInMinutes").getAsLong() * 60_000L;
    }

    private long end(JsonObject c) {
        return start(c) + c.get("durationMinutes").getAsLong() * 60_000L;
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date(millis));
    }

    private JsonObject contest(State state, StubServer.Request req) {
        JsonObject c = GameRoutes.find(state.list("gamecontests"), "contestid", req.field("contestid"));
        if (c == null || !c.get("gameid").getAsString().equals(req.field("gameid"))) {
            JsonObject body = new JsonObject();
            body.addProperty("status", "failure");
            body.addProperty("response", "No such contest");
            throw new StubServer.HttpError(404, body);
        }
        return c;
    }

    /** Seeded players and joined users, best score first: {id, teamname, score}. Call with the state's lock held. */
    private List<JsonObject> ranking(JsonObject c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement p : c.getAsJsonArray("players")) rows.add(p.getAsJsonObject().deepCopy());
        for (Map.Entry<String, Integer> e : scores.getOrDefault(c.get("contestid").getAsString(), Map.of()).entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("id", e.getKey());
            row.addProperty("teamname", teamNames.getOrDefault(e.getKey(), e.getKey()));
            row.addProperty("score", e.getValue());
            rows.add(row);
        }
        rows.sort((a, b) -> Integer.compare(b.get("score").getAsInt(), a.get("score").getAsInt()));
        return rows;
    }

    private static int prize(JsonObject c, int rank) {
        JsonArray prizes = c.getAsJsonArray("prizes");
        return rank <= prizes.size() ? prizes.get(rank - 1).getAsInt() : 0;
    }

    /** One contest as LeagueModel / Completedcontest / LeagueDetailModal (they share the keys). Call with the lock held. */
    private JsonObject league(JsonObject c, State.User user) {
        String id = c.get("contestid").getAsString();
        List<JsonObject> ranking = ranking(c);
        JsonObject l = new JsonObject();
        l.addProperty("contestid", id);
        l.addProperty("gameid", c.get("gameid").getAsString());
        l.addProperty("contestname", c.get("name").getAsString());
        l.addProperty("entryfee", c.get("entryfee").getAsInt());
        l.addProperty("currencytype", c.get("currency").getAsString());
        l.addProperty("winningscurrencytype", "cash");
        l.addProperty("participants", c.get("spots").getAsInt());
        l.addProperty("currentparticipants", ranking.size());
        int total = 0;
        for (JsonElement p : c.getAsJsonArray("prizes")) total += p.getAsInt();
        l.addProperty("totalwinnings", String.valueOf(total));
        l.addProperty("totalwinners", String.valueOf(c.getAsJsonArray("prizes").size()));
        l.addProperty("windisttype", "static");
        // the contest screen's header shows the kind as it is: "cash" or "token"
        l.addProperty("typeofcontest", c.get("currency").getAsString());
        l.addProperty("timingtype", "fixed");
        l.addProperty("starttime", time(start(c)));
        l.addProperty("endtime", time(end(c)));
        boolean over = System.currentTimeMillis() >= end(c);
        l.addProperty("status", over ? "completed" : "live");
        l.addProperty("conteststatus", over ? "completed" : "live");
        l.addProperty("gamestatustype", over ? "completed" : "live");
        l.addProperty("entryallowed", !over && ranking.size() < c.get("spots").getAsInt() ? "yes" : "no");
        boolean joined = scores.getOrDefault(id, Map.of()).containsKey(user.uniqueId);
        l.addProperty("noofteamsjoined", joined ? 1 : 0);
        for (int i = 0; i < ranking.size(); i++) {
            if (ranking.get(i).get("id").getAsString().equals(user.uniqueId)) {
                l.addProperty("rank", i + 1);
                l.addProperty("amountwon", String.valueOf(over ? prize(c, i + 1) : 0));
            }
        }
        return l;
    }

    private Object contests(StubServer.Request req, State state, boolean completed) {
        State.User user = state.user(req);
        String gameId = req.field("gameid");
        JsonArray leagues = new JsonArray();
        String name = "";
        int mine = 0;
        synchronized (state) {
            for (JsonElement e : state.list("gamecontests")) {
                JsonObject c = e.getAsJsonObject();
                if (!c.get("gameid").getAsString().equals(gameId)) continue;
                name = c.get("gamename").getAsString();
                long now = System.currentTimeMillis();
                if (completed != (now >= end(c)) || now < start(c)) continue;
                JsonObject l = league(c, user);
                mine += l.get("noofteamsjoined").getAsInt();
                leagues.add(l);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("gameid", gameId);
        out.addProperty("gamename", name);
        out.addProperty("gameimage", "");
        out.addProperty("gamestatus", "active");
        out.addProperty("totalleagues", leagues.size());
        out.addProperty("myleagues", mine);
        out.add(completed ? "completedcontests" : "matchleagues", leagues);
        return out;
    }

    private Object detail(StubServer.Request req, State state) {
        State.User user = state.user(req);
        JsonObject c = contest(state, req);
        JsonObject out;
        synchronized (state) {
            out = league(c, user);
        }
        JsonObject game = new JsonObject();
        game.addProperty("gamename", c.get("gamename").getAsString());
        game.addProperty("gameimage", "");
        game.addProperty("gamestatus", "show");
        // the name the game engine opens (GameOverIntermediate's "gamename")
        game.addProperty("gamedata", c.get("gamename").getAsString());
        out.add("gamedetail", game);
        out.addProperty("leaguestatus", out.get("status").getAsString());
        synchronized (state) {
            // the bonus a cash entry may use (up to 10% of the fee), as the join takes it
            out.addProperty("bonusamount", c.get("currency").getAsString().equals("cash")
                    ? Math.min(user.bonus, c.get("entryfee").getAsDouble() * 0.1) : 0.0);
        }
        return out;
    }

    /** "success" with the playing id while the user's entry can still be played, else "notjoined" or "completed". */
    private Object checkJoined(StubServer.Request req, State state) {
        State.User user = state.user(req);
        JsonObject c = contest(state, req);
        JsonObject out = new JsonObject();
        synchronized (state) {
            boolean joined = scores.getOrDefault(c.get("contestid").getAsString(), Map.of()).containsKey(user.uniqueId);
            long left = end(c) - System.currentTimeMillis();
            if (!joined) {
                out.addProperty("status", "notjoined");
                out.addProperty("response", "Join the contest to play");
            } else if (left <= 0) {
                out.addProperty("status", "completed");
                out.addProperty("response", "This contest has ended");
            } else {
                out.addProperty("status", "success");
                out.addProperty("playingid", c.get("contestid").getAsString() + "-" + user.uniqueId);
                out.addProperty("teamname", teamNames.getOrDefault(user.uniqueId, user.uniqueId));
                out.addProperty("contestendtime", time(end(c)));
                out.addProperty("remainingtime", (int) (left / 1000));
                out.addProperty("gameurl", "");
            }
        }
        return out;
    }

    private Object cashDetail(StubServer.Request req, State state) {
        State.User user = state.user(req);
        JsonObject c = contest(state, req);
        double fee = c.get("entryfee").getAsDouble();
        JsonObject out = new JsonObject();
        synchronized (state) {
            double cash = user.deposit + user.winnings;
            double bonus = Math.min(user.bonus, fee * 0.1);
            out.addProperty("status", "success");
            out.addProperty("joiningamount", fee);
            out.addProperty("availableamount", user.available());
            out.addProperty("usablebonus", bonus);
            out.addProperty("fromcurrentbalance", Math.min(cash, fee - bonus));
            out.addProperty("availabletopay", cash + bonus);
            boolean enough = cash + bonus >= fee;
            out.addProperty("amountstatus", enough ? "sufficient" : "insufficient");
            out.addProperty("amounttoadd", enough ? 0 : Math.ceil(fee - cash - bonus));
        }
        return out;
    }

    private Object tokenDetail(StubServer.Request req, State state) {
        State.User user = state.user(req);
        JsonObject c = contest(state, req);
        JsonObject out = new JsonObject();
        synchronized (state) {
            out.addProperty("status", "success");
            out.addProperty("entryfee", c.get("entryfee").getAsInt());
            out.addProperty("availabletoken", user.tokens);
        }
        return out;
    }

    /** Takes the entry in cash (bonus up to 10% of it) or tokens and enters the user with score 0. */
    private Object join(StubServer.Request req, State state, String currency) {
        State.User user = state.user(req);
        JsonObject c = contest(state, req);
        String id = c.get("contestid").getAsString();
        double fee = c.get("entryfee").getAsDouble();
        JsonObject out = new JsonObject();
        synchronized (state) {
            Map<String, Integer> entries = scores.computeIfAbsent(id, k -> new LinkedHashMap<>());
            long now = System.currentTimeMillis();
            double bonus = Math.min(user.bonus, fee * 0.1);
            if (entries.containsKey(user.uniqueId)) {
                out.addProperty("status", "failure");
                out.addProperty("type", "allredyjoined");
            } else if (now < start(c) || now >= end(c)) {
                out.addProperty("status", "failure");
                out.addProperty("type", "contestclosed");
            } else if (ranking(c).size() >= c.get("spots").getAsInt()) {
                out.addProperty("status", "failure");
                out.addProperty("type", "contestisfull");
            } else if (currency.equals("token") ? user.tokens < fee : user.deposit + user.winnings + bonus < fee) {
                out.addProperty("status", "failure");
                out.addProperty("type", currency.equals("token") ? "notenoughtoken" : "notenoughcash");
            } else {
                if (currency.equals("token")) {
                    user.tokens -= (int) fee;
                } else {
                    user.bonus -= bonus;
                    GameRoutes.pay(user, fee - bonus);
                }
                entries.put(user.uniqueId, 0);
                teamNames.put(user.uniqueId, user.name.isEmpty() ? user.uniqueId : user.name);
                out.addProperty("status", "success");
            }
            out.addProperty("availableamount", GameRoutes.money(user.available()));
            out.addProperty("availabletoken", String.valueOf(user.tokens));
        }
        return out;
    }

    private Object breakup(StubServer.Request req, State state) {
        state.user(req);
        JsonObject c = contest(state, req);
        JsonArray rows = new JsonArray();
        JsonArray prizes = c.getAsJsonArray("prizes");
        for (int i = 0; i < prizes.size(); i++) {
            JsonObject r = new JsonObject();
            r.addProperty("rankstart", i + 1);
            r.addProperty("rankend", i + 1);
            r.addProperty("ranktext", "#" + (i + 1));
            r.addProperty("prizeint", prizes.get(i).getAsDouble());
            r.addProperty("prize_s", "\u20b9" + prizes.get(i).getAsInt());
            // a cash prize as WinningBreakupAdapter shows one: prize_s as text with the cash winnings icon
            r.addProperty("p_type", "text_img");
            r.addProperty("c_type", "Cash");
            rows.add(r);
        }
        JsonObject out = new JsonObject();
        out.addProperty("breakuptype", "static");
        out.addProperty("totalparticipants", c.get("spots").getAsInt());
        synchronized (state) {
            out.addProperty("currentparticipants", ranking(c).size());
        }
        out.add("staticbreakup", rows);
        return out;
    }

    /** The ranked scores: LeaderBoardModal rows, or GameCompletedLeaderBoard rows with winnings once completed. */
    private Object leaderboard(StubServer.Request req, State state, boolean completed) {
        state.user(req);
        JsonObject c = contest(state, req);
        JsonArray out = new JsonArray();
        synchronized (state) {
            List<JsonObject> ranking = ranking(c);
            for (int i = 0; i < ranking.size(); i++) {
                JsonObject p = ranking.get(i);
                JsonObject row = new JsonObject();
                // the completed board's row id is a number (GameCompletedLeaderBoard.id is an Integer)
                if (completed) row.addProperty("id", i + 1);
                else row.addProperty("id", p.get("id").getAsString());
                row.addProperty("rank", i + 1);
                row.addProperty("teamname", p.get("teamname").getAsString());
                if (completed) {
                    row.addProperty("uniqueid", p.get("id").getAsString());
                    row.addProperty("score", p.get("score").getAsString());
                    row.addProperty("contestid", c.get("contestid").getAsString());
                    row.addProperty("gameid", c.get("gameid").getAsString());
                    row.addProperty("amountwon", String.valueOf(prize(c, i + 1)));
                    row.addProperty("winningscurrencytype", "cash");
                } else {
                    row.addProperty("score", p.get("score").getAsInt());
                }
                out.add(row);
            }
        }
        return out;
    }

    /** The game's report of a finished play: keeps the user's best score in the contest. */
    private Object reportScore(StubServer.Request req, State state) {
        State.User user = state.user(req);
        JsonObject c = contest(state, req);
        JsonObject out = new JsonObject();
        synchronized (state) {
            Map<String, Integer> entries = scores.get(c.get("contestid").getAsString());
            if (entries == null || !entries.containsKey(user.uniqueId)) {
                out.addProperty("status", "failure");
                return out;
            }
            entries.merge(user.uniqueId, req.intField("score", 0), Math::max);
        }
        out.addProperty("status", "success");
        return out;
    }
}
