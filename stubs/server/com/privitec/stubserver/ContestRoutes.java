// Stand-in for the app's backend (which can't be had): the endpoints of the contest part.
// Each match gets the seed's contest templates (leagueid = matchid-templateid, code = TEMPLATEID+matchid);
// users add private contests. Joining takes the entry fee per team from the user's balances
// (usable bonus first, up to 10% of the fee, then deposit, then winnings) and adds the match to the
// user's matchIds, which StartRoutes reads for My Matches.
package com.privitec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class ContestRoutes {
    private ContestRoutes() {}

    /** Puts a team into a contest without the join rules (a test seeds live and completed contests so). */
    public static void enter(State state, String leagueid, String uniqueId, String teamid) {
        synchronized (state) {
            byId(state, leagueid).entries.add(new String[]{uniqueId, teamid});
            State.User u = state.userByUniqueId(uniqueId);
            if (u != null) u.matchIds.add(byId(state, leagueid).matchid);
        }
    }

    /** Saves a team as the team routes keep it, without their rules (a test seeds the teams of a started match so). */
    public static String saveTeam(State state, State.User user, String matchid, String... players) {
        List<TeamRoutes.Team> saved = TeamRoutes.teams(state);
        synchronized (saved) {
            int n = 1;
            for (TeamRoutes.Team t : saved) if (t.uniqueid.equals(user.uniqueId) && t.matchid.equals(matchid)) n++;
            TeamRoutes.Team team = new TeamRoutes.Team(user.uniqueId + "-" + matchid + "-" + n, user.uniqueId, matchid, "T" + n);
            team.players = new ArrayList<>(java.util.Arrays.asList(players));
            team.captain = players[0];
            team.vicecaptain = players[1];
            saved.add(team);
            return team.teamid;
        }
    }

    /** The team ids a user has in a contest. */
    public static List<String> teamsIn(State state, String leagueid, String uniqueId) {
        List<String> out = new ArrayList<>();
        synchronized (state) {
            for (String[] e : byId(state, leagueid).entries) if (e[0].equals(uniqueId)) out.add(e[1]);
        }
        return out;
    }

    /** Gives a contest the note its screens show (note1), as the backend's contest notes do; gives the note it replaces. */
    public static JsonObject note(State state, String leagueid, JsonObject note) {
        synchronized (state) {
            JsonObject old = byId(state, leagueid).note;
            byId(state, leagueid).note = note;
            return old;
        }
    }

    /** leagueid to code of the private contests a user created for a match. */
    public static Map<String, String> createdBy(State state, String matchid, String uniqueId) {
        Map<String, String> out = new LinkedHashMap<>();
        synchronized (state) {
            for (Contest c : contests(state, matchid)) if (c.createdBy.equals(uniqueId)) out.put(c.leagueid, c.code);
        }
        return out;
    }

    /** Adds a private contest of the user whose whole prize pool goes to rank 1 (a test seeds a contest of a given pool so). */
    public static String createPrivate(State state, State.User user, String matchid, int fee, int spots, double pool) {
        synchronized (state) {
            Contest c = privateContest(state, user, matchid, "Private Contest", fee, spots, 1);
            JsonObject prize = new JsonObject();
            prize.addProperty("from", 1);
            prize.addProperty("to", 1);
            prize.addProperty("amount", pool);
            c.prizes.add(prize);
            DATA.get(state).byId.put(c.leagueid, c);
            return c.leagueid;
        }
    }

    /** A new private contest of the user on the match, with no prizes yet and not yet listed. */
    private static Contest privateContest(State state, State.User user, String matchid, String name, int fee, int spots, int maxEntries) {
        Contest c = new Contest();
        c.matchid = matchid;
        contests(state, matchid);
        c.leagueid = matchid + "-p" + (DATA.get(state).byId.size() + 1);
        c.name = name;
        c.category = "Private Contests";
        c.titleId = 99;
        c.createdBy = user.uniqueId;
        c.code = code();
        c.fee = fee;
        c.spots = spots;
        c.maxEntries = maxEntries;
        c.prizes = new JsonArray();
        return c;
    }

    /** The title id the app's contest cards take for a practice contest (one with no prizes). */
    static final int PRACTICE_TITLE = 9;

    /** Part of an entry fee that bonus money may pay. */
    static final double BONUS_SHARE = 0.10;

    static final class Contest {
        String leagueid, matchid, name, code, category, createdBy = "";
        int titleId, fee, spots, maxEntries;
        JsonArray prizes = new JsonArray();
        /** The seed's bonus ladder: {teamno "from-to" or "n", percent of the fee that bonus may pay}; empty = BONUS_SHARE. */
        JsonArray ladder = new JsonArray();
        JsonObject note;
        /** Entries as {uniqueid, teamid}. */
        final List<String[]> entries = new ArrayList<>();

        int entriesOf(String uniqueId) {
            int n = 0;
            for (String[] e : entries) if (e[0].equals(uniqueId)) n++;
            return n;
        }

        /** The part of the fee of the user's nth team (from 1) that bonus money may pay. */
        double bonusShare(int n) {
            for (JsonElement e : ladder) {
                String[] range = e.getAsJsonObject().get("teamno").getAsString().split("-");
                if (n >= Integer.parseInt(range[0]) && n <= Integer.parseInt(range[range.length - 1])) {
                    return e.getAsJsonObject().get("percent").getAsDouble() / 100;
                }
            }
            return BONUS_SHARE;
        }

        double totalWinnings() {
            double sum = 0;
            for (JsonElement p : prizes) {
                JsonObject o = p.getAsJsonObject();
                sum += o.get("amount").getAsDouble() * (o.get("to").getAsInt() - o.get("from").getAsInt() + 1);
            }
            return sum;
        }

        int winners() {
            int w = 0;
            for (JsonElement p : prizes) w = Math.max(w, p.getAsJsonObject().get("to").getAsInt());
            return w;
        }

        /** The prize of a rank, 0 when it wins nothing. */
        double prizeOf(int rank) {
            for (JsonElement p : prizes) {
                JsonObject o = p.getAsJsonObject();
                if (rank >= o.get("from").getAsInt() && rank <= o.get("to").getAsInt()) return o.get("amount").getAsDouble();
            }
            return 0;
        }
    }

    private static final class Data {
        final Map<String, Contest> byId = new LinkedHashMap<>();
        final Set<String> seeded = new HashSet<>();
        /** The rank last answered per "leagueid/uniqueid/teamid", the next answer's previousrank. */
        final Map<String, Integer> lastRanks = new HashMap<>();
    }

    private static final Map<State, Data> DATA = Collections.synchronizedMap(new WeakHashMap<>());
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(StubServer server) {
        for (String p : new String[]{"", "football", "kabaddi"}) {
            server.route(p.isEmpty() ? "upcomingmatchleagues" : p + "upcomingmatchleagues", ContestRoutes::matchLeagues);
            server.route(p + "cashleagues", ContestRoutes::cashLeagues);
            server.route(p.isEmpty() ? "getleagueinfo" : p + "getleagueinfo", ContestRoutes::leagueInfo);
            server.route(p + "viewwinningbreakup", ContestRoutes::breakup);
            server.route(p + "liveviewwinningbreakup", ContestRoutes::breakup);
            server.route(p + "getbonusladder", ContestRoutes::bonusLadder);
            server.route(p + "getteamstojoinleague", ContestRoutes::teamsToJoin);
            server.route(p + "getcashdetailtojoin", ContestRoutes::cashDetail);
            server.route(p + "getcashdetailtojoinmulti", ContestRoutes::cashDetail);
            server.route(p + "joincashcontest", ContestRoutes::join);
            server.route(p + "joincashcontestmultiteams", ContestRoutes::join);
            server.route(p + "getallteamstojoinleague", ContestRoutes::allTeams);
            server.route(p + "createcontest", ContestRoutes::createContest);
            server.route(p + "getjoinedleagues", ContestRoutes::joinedLeagues);
            server.route(p + "leagueteams", ContestRoutes::leagueTeams);
            server.route(p + "getlivejoinedleagues", ContestRoutes::myMatchContests);
            server.route(p + "getresultleagues", ContestRoutes::myMatchContests);
            server.route(p + "getresultleagueteams", ContestRoutes::rankedTeams);
            server.route(p + "swapgetmultipleteams", ContestRoutes::swapTeams);
            server.route(p + "swapteams", ContestRoutes::swap);
            server.route(p + "withdrawteam", ContestRoutes::withdraw);
        }
        server.route("getlivefantasyteam", ContestRoutes::liveTeam);
        server.route("getfootballlivefantasyteam", ContestRoutes::liveTeam);
        server.route("footballjoinfreecontest", ContestRoutes::join);
        server.route("getleagueteams", ContestRoutes::leagueTeams);
        server.route("getleagueinfolive", ContestRoutes::leagueInfo);
        server.route("getleagueinfocompleted", ContestRoutes::leagueInfo);
        server.route("footballgetleagueinfolive", ContestRoutes::leagueInfo);
        server.route("kabaddigetleagueinfolive", ContestRoutes::leagueInfo);
        server.route("getliveleagueteams", ContestRoutes::rankedTeams);
        server.route("footballgetsingleleaguetemsrank", ContestRoutes::rankedTeams);
        server.route("kabaddigetsingleleaguetemsrank", ContestRoutes::rankedTeams);
        server.route("validatefreecontestcode", ContestRoutes::validateCode);
        server.route("footballgetsharecontestdetail", (req, state) -> contestJson(find(req, state), state.user(req), state));
        server.route("createwinningtemplate", ContestRoutes::winningTemplate);
        server.route("getpdflist", ContestRoutes::pdfList);
        server.route("getpdfurl", ContestRoutes::pdfUrl);
        server.route("teamspdf", ContestRoutes::teamsPdf);
    }

    // ---- contests ----

    /** The contests of a match, the seed's templates first (created on first use). */
    static List<Contest> contests(State state, String matchid) {
        Data data = DATA.computeIfAbsent(state, s -> new Data());
        if (data.seeded.add(matchid) && state.match(matchid) != null) {
            int titleId = 1;
            for (JsonElement e : state.list("contests")) {
                JsonObject t = e.getAsJsonObject();
                Contest c = new Contest();
                c.leagueid = matchid + "-" + t.get("id").getAsString();
                c.matchid = matchid;
                c.name = t.get("name").getAsString();
                c.category = c.name;
                c.titleId = t.getAsJsonArray("prizes").size() == 0 ? PRACTICE_TITLE : titleId++;
                c.code = t.get("id").getAsString().toUpperCase(Locale.ROOT) + matchid;
                c.fee = t.get("entryfee").getAsInt();
                c.spots = t.get("spots").getAsInt();
                c.maxEntries = t.get("maxentries").getAsInt();
                c.prizes = t.getAsJsonArray("prizes");
                if (t.has("bonusladder")) c.ladder = t.getAsJsonArray("bonusladder");
                data.byId.put(c.leagueid, c);
            }
        }
        List<Contest> out = new ArrayList<>();
        for (Contest c : data.byId.values()) if (c.matchid.equals(matchid)) out.add(c);
        return out;
    }

    static Contest byId(State state, String leagueid) {
        int dash = leagueid.indexOf('-');
        if (dash > 0) contests(state, leagueid.substring(0, dash));
        Data data = DATA.computeIfAbsent(state, s -> new Data());
        return data.byId.get(leagueid);
    }

    static Contest byCode(State state, String code) {
        for (JsonObject m : allMatches(state)) contests(state, m.get("matchid").getAsString());
        for (Contest c : DATA.computeIfAbsent(state, s -> new Data()).byId.values()) {
            if (c.code.equalsIgnoreCase(code.trim())) return c;
        }
        return null;
    }

    private static List<JsonObject> allMatches(State state) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.list("matches")) out.add(e.getAsJsonObject());
        return out;
    }

    private static Contest find(StubServer.Request req, State state) {
        synchronized (state) {
            Contest c = byId(state, req.field("leagueid"));
            if (c == null) {
                JsonObject body = new JsonObject();
                body.addProperty("status", "failed");
                body.addProperty("message", "No such contest");
                throw new StubServer.HttpError(404, body);
            }
            return c;
        }
    }

    /** The user's teams of a match: those saved through the team routes, then any the state holds on the user. */
    private static List<JsonObject> teamsOf(State state, State.User user, String matchid) {
        List<JsonObject> out = new ArrayList<>();
        if (user == null) return out;
        List<TeamRoutes.Team> saved = TeamRoutes.teams(state);
        synchronized (saved) {
            for (TeamRoutes.Team t : saved) {
                if (!t.uniqueid.equals(user.uniqueId) || !t.matchid.equals(matchid)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("teamid", t.teamid);
                o.addProperty("matchid", t.matchid);
                o.addProperty("teamname", t.name);
                o.addProperty("captain", t.captain);
                o.addProperty("vicecaptain", t.vicecaptain);
                JsonArray players = new JsonArray();
                if (t.players != null) t.players.forEach(players::add);
                o.add("players", players);
                out.add(o);
            }
        }
        for (JsonObject t : user.teams) if (t.get("matchid").getAsString().equals(matchid)) out.add(t);
        return out;
    }

    /** The team of an entry {uniqueid, teamid} of the contest, null when it is gone. */
    private static JsonObject teamOf(State state, Contest c, String[] entry) {
        for (JsonObject t : teamsOf(state, state.userByUniqueId(entry[0]), c.matchid)) {
            if (t.get("teamid").getAsString().equals(entry[1])) return t;
        }
        return null;
    }

    private static String teamName(State state, Contest c, String[] entry) {
        State.User u = state.userByUniqueId(entry[0]);
        JsonObject t = teamOf(state, c, entry);
        if (u == null || t == null) return entry[1];
        return (u.name.isEmpty() ? u.uniqueId : u.name) + " (" + t.get("teamname").getAsString() + ")";
    }

    /** One contest as Contest / UpcomingLeagueModal / LeagueInfoModal read it. */
    static JsonObject contestJson(Contest c, State.User user, State state) {
        JsonObject o = new JsonObject();
        synchronized (state) {
            JsonObject match = state.match(c.matchid);
            int mine = c.entriesOf(user.uniqueId);
            o.addProperty("leagueid", c.leagueid);
            o.addProperty("matchid", c.matchid);
            // the prize pool as the cards show it, and no second prize item
            o.addProperty("leaguename", "\u20B9" + fmt(c.totalWinnings()));
            o.addProperty("leaguename1", "");
            o.addProperty("contestcode", c.code);
            o.addProperty("titleid", c.titleId);
            o.addProperty("joiningamount", c.fee);
            o.addProperty("typeofleague", c.fee == 0 ? "free" : "cash");
            o.addProperty("totalparticipants", c.spots);
            o.addProperty("currentparticipants", c.entries.size());
            o.addProperty("totalwinnings", fmt(c.totalWinnings()));
            o.addProperty("totalwinners", String.valueOf(c.winners()));
            o.addProperty("winnerspercentage", c.spots == 0 ? 0 : 100.0 * c.winners() / c.spots);
            o.addProperty("fprize", c.prizes.size() == 0 ? "" : fmt(c.prizeOf(1))); // none for a contest with no prizes
            // the entry rule as the app reads it: "no" once the user's teams reach the maximum (the invite shows),
            // "full" once every spot is taken, else "yes" (Join)
            o.addProperty("entryallowed", mine >= c.maxEntries ? "no" : c.entries.size() >= c.spots ? "full" : "yes");
            o.addProperty("multipleentry", c.maxEntries > 1 ? "yes" : "no");
            o.addProperty("noofteamsjoined", mine);
            o.addProperty("myteamscount", teamsOf(state, user, c.matchid).size());
            o.addProperty("teamstojoin", Math.max(0, c.maxEntries - mine));
            o.addProperty("noofteams", mine);
            o.addProperty("confirmedlegue", "no");
            o.addProperty("windisttype", "static");
            o.addProperty("status", c.entries.size() >= c.spots ? "full" : "show");
            o.addProperty("leaguestatus", match == null ? "upcoming" : state.phase(match));
            o.addProperty("usablebonustype", c.ladder.size() > 0 ? "ladderpercent" : "percent");
            o.addProperty("usablebonusamount", c.fee * c.bonusShare(mine + 1));
            o.addProperty("bl", c.ladder.size() > 0 ? "yes" : "no");
            o.addProperty("cb", "no");
            o.addProperty("db", "no");
            o.addProperty("cm", "yes"); // the join condition is met: the stand-in's contests set none
            o.addProperty("cds", "no");
            o.addProperty("discountavailable", "no");
            o.addProperty("joiningbonusstatus", "");
            o.addProperty("ispdf", "no");
            o.addProperty("iscompare", "yes");
            o.addProperty("infinite", "no");
            o.addProperty("t_s", 0);
            o.addProperty("img_s", 0);
            if (match != null) {
                o.addProperty("matchname", match.get("team1").getAsString() + " vs " + match.get("team2").getAsString());
                o.addProperty("fantasyclosetime", state.startText(match));
            }
        }
        return o;
    }

    private static String fmt(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    private static JsonObject matchOrFail(StubServer.Request req, State state) {
        JsonObject match = state.match(req.field("matchid"));
        if (match == null) {
            JsonObject body = new JsonObject();
            body.addProperty("status", "failed");
            body.addProperty("message", "No such match");
            throw new StubServer.HttpError(404, body);
        }
        return match;
    }

    // ---- contest lists ----

    private static Object matchLeagues(StubServer.Request req, State state) {
        State.User user = state.user(req);
        JsonObject match = matchOrFail(req, state);
        String matchid = req.field("matchid");
        JsonObject out = new JsonObject();
        synchronized (state) {
            Map<String, JsonObject> categories = new LinkedHashMap<>();
            JsonArray all = new JsonArray();
            JsonArray titles = new JsonArray();
            int myLeagues = 0;
            for (Contest c : contests(state, matchid)) {
                if (!c.createdBy.isEmpty() && !c.createdBy.equals(user.uniqueId) && c.entriesOf(user.uniqueId) == 0) continue;
                JsonObject json = contestJson(c, user, state);
                all.add(json);
                if (c.entriesOf(user.uniqueId) > 0) myLeagues++;
                JsonObject cat = categories.get(c.category);
                if (cat == null) {
                    cat = new JsonObject();
                    cat.addProperty("titleid", String.valueOf(c.titleId));
                    cat.addProperty("title", c.category);
                    cat.addProperty("subtitle", "");
                    cat.add("contests", new JsonArray());
                    categories.put(c.category, cat);
                    JsonObject title = new JsonObject();
                    title.addProperty("id", String.valueOf(c.titleId));
                    title.addProperty("title", c.category);
                    titles.add(title);
                }
                cat.getAsJsonArray("contests").add(json);
            }
            JsonArray each = new JsonArray();
            categories.values().forEach(each::add);
            out.addProperty("status", "success");
            out.add("eachcontests", each);
            out.add("contesttitles", titles);
            out.add("matchleagues", all);
            out.addProperty("matchid", matchid);
            out.addProperty("matchname", match.get("team1").getAsString() + " vs " + match.get("team2").getAsString());
            out.addProperty("fantasyclosetime", state.startText(match));
            out.addProperty("totalleagues", all.size());
            out.addProperty("myleagues", myLeagues);
            out.addProperty("myteams", teamsOf(state, user, matchid).size());
            out.addProperty("maxteams", 20);
            out.addProperty("f_e", WalletRoutes.freeEntries(state, user, match));
        }
        return out;
    }

    /** CashContestActivity: one category ("titletype", 0 = all), with filter "yes" the entry, prize and size ranges. */
    private static Object cashLeagues(StubServer.Request req, State state) {
        State.User user = state.user(req);
        JsonObject match = matchOrFail(req, state);
        int title = req.intField("titletype", 0);
        boolean filter = req.field("filter").equalsIgnoreCase("yes");
        JsonObject out = new JsonObject();
        synchronized (state) {
            JsonArray list = new JsonArray();
            JsonArray titles = new JsonArray();
            Set<Integer> seenTitles = new HashSet<>();
            for (Contest c : contests(state, req.field("matchid"))) {
                if (seenTitles.add(c.titleId)) {
                    JsonObject t = new JsonObject();
                    t.addProperty("id", String.valueOf(c.titleId));
                    t.addProperty("title", c.category);
                    titles.add(t);
                }
                if (!c.createdBy.isEmpty() && !c.createdBy.equals(user.uniqueId)) continue;
                if (title > 0 && c.titleId != title) continue;
                if (filter && !(in(c.fee, req, "minentry", "maxentry") && in(c.totalWinnings(), req, "minwinnings", "maxwinnings")
                        && in(c.spots, req, "minparticipants", "maxparticipants"))) continue;
                list.add(contestJson(c, user, state));
            }
            out.addProperty("status", "success");
            out.add("matchleagues", list);
            out.add("contesttitles", titles);
            out.addProperty("matchid", req.field("matchid"));
            out.addProperty("matchname", match.get("team1").getAsString() + " vs " + match.get("team2").getAsString());
            out.addProperty("fantasyclosetime", state.startText(match));
            out.addProperty("myteams", teamsOf(state, user, req.field("matchid")).size());
        }
        return out;
    }

    private static boolean in(double value, StubServer.Request req, String min, String max) {
        double lo = parse(req.field(min), Double.NEGATIVE_INFINITY);
        double hi = parse(req.field(max), Double.POSITIVE_INFINITY);
        if (hi <= 0) hi = Double.POSITIVE_INFINITY; // LeagueFragment sends 0 for a range before any filter
        return value >= lo && value <= hi;
    }

    private static double parse(String s, double fallback) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // ---- contest details ----

    private static Object leagueInfo(StubServer.Request req, State state) {
        State.User user = state.user(req);
        Contest c = find(req, state);
        JsonObject o = contestJson(c, user, state);
        o.addProperty("status", "success");
        synchronized (state) {
            // once the match has started the teams PDF is available (getpdflist / teamspdf)
            JsonObject match = state.match(c.matchid);
            boolean started = match != null && !state.phase(match).equals("upcoming");
            o.addProperty("ispdf", started ? "yes" : "no");
            o.addProperty("pdfstatus", started ? "available" : "notavailable");
            o.addProperty("pdfurl", started ? state.baseUrl() + "teamspdf?leagueid=" + c.leagueid : "");
            double won = 0;
            for (JsonObject r : ranking(c, state)) {
                if (r.get("uniqueid").getAsString().equals(user.uniqueId)) won += r.get("winningamount").getAsDouble();
            }
            o.addProperty("mytotalwinnings", won);
            o.addProperty("mytotalwinnings_s", "Your Total Winnings : \u20B9" + fmt(won));
            if (c.note != null) o.add("note1", c.note);
        }
        return o;
    }

    private static Object breakup(StubServer.Request req, State state) {
        Contest c = find(req, state);
        JsonObject out = new JsonObject();
        JsonArray rows = new JsonArray();
        synchronized (state) {
            for (JsonElement p : c.prizes) {
                JsonObject prize = p.getAsJsonObject();
                int from = prize.get("from").getAsInt(), to = prize.get("to").getAsInt();
                JsonObject row = new JsonObject();
                row.addProperty("rankstart", from);
                row.addProperty("rankend", to);
                row.addProperty("ranktext", from == to ? "#" + from : "#" + from + " - " + to);
                row.addProperty("prizeint", prize.get("amount").getAsDouble());
                row.addProperty("p_type", "cash");
                row.addProperty("c_type", "W");
                row.addProperty("t_s", 0);
                row.addProperty("img_s", 0);
                rows.add(row);
            }
            out.addProperty("breakuptype", "static");
            out.addProperty("totalparticipants", c.spots);
            out.addProperty("currentparticipants", c.entries.size());
            out.addProperty("teamcount", c.entries.size());
        }
        out.add("staticbreakup", rows);
        out.add("dynamicbreakup", new JsonArray());
        return out;
    }

    // ---- join ----

    private static JsonObject teamJson(JsonObject team, State.User user, boolean joined) {
        JsonObject o = new JsonObject();
        o.addProperty("teamid", team.get("teamid").getAsString());
        o.addProperty("teamname", team.get("teamname").getAsString());
        o.addProperty("matchid", team.get("matchid").getAsString());
        o.addProperty("uniqueid", user.uniqueId);
        o.addProperty("isjoined", joined);
        o.addProperty("tempselect", false);
        for (String k : new String[]{"captain", "vicecaptain"}) {
            o.addProperty(k, team.has(k) ? team.get(k).getAsString() : "");
        }
        return o;
    }

    private static Object teamsToJoin(StubServer.Request req, State state) {
        State.User user = state.user(req);
        Contest c = find(req, state);
        JsonObject out = new JsonObject();
        JsonArray teams = new JsonArray();
        synchronized (state) {
            for (JsonObject t : teamsOf(state, user, c.matchid)) teams.add(teamJson(t, user, joinedWith(c, user, t.get("teamid").getAsString())));
            // joincount: how many more teams may join (the screen hides its join button for 1, so one entry
            // left is sent as 0, the single-team mode); type "contestcodefree" joins a free code contest with one team
            int left = c.maxEntries - c.entriesOf(user.uniqueId);
            out.addProperty("status", teams.size() == 0 ? "failed" : "success");
            out.addProperty("joincount", left > 1 ? left : 0);
            out.addProperty("entryfeesstatus", "getall");
            out.addProperty("matchnote", "");
            out.addProperty("type", teams.size() == 0 ? "teamnotcreated" : c.fee == 0 && !req.field("contestcode").isEmpty() ? "contestcodefree" : c.fee == 0 ? "free" : "cash");
            out.addProperty("response", teams.size() == 0 ? "Create a team to join this contest" : "");
        }
        out.add("createdteams", teams);
        return out;
    }

    private static boolean joinedWith(Contest c, State.User user, String teamid) {
        for (String[] e : c.entries) if (e[0].equals(user.uniqueId) && e[1].equals(teamid)) return true;
        return false;
    }

    private static Object allTeams(StubServer.Request req, State state) {
        State.User user = state.user(req);
        JsonArray teams = new JsonArray();
        synchronized (state) {
            for (JsonObject t : teamsOf(state, user, req.field("matchid"))) teams.add(teamJson(t, user, false));
        }
        return teams;
    }

    /** How the fee of the user's next n teams in the contest is paid: {fee, bonus, cash, short}. */
    static double[] split(State.User user, Contest c, int teams) {
        double total = (double) c.fee * teams, usable = 0;
        for (int i = 1; i <= teams; i++) usable += c.fee * c.bonusShare(c.entriesOf(user.uniqueId) + i);
        double bonus = Math.min(user.bonus, usable);
        double cash = total - bonus;
        double shortBy = Math.max(0, cash - (user.deposit + user.winnings));
        return new double[]{total, bonus, cash, shortBy};
    }

    private static Object cashDetail(StubServer.Request req, State state) {
        State.User user = state.user(req);
        Contest c = find(req, state);
        int teams = Math.max(1, req.intField("teamcounttojoin", 1));
        JsonObject out = new JsonObject();
        synchronized (state) {
            double[] s = split(user, c, teams);
            out.addProperty("status", "success");
            out.addProperty("joiningamount", s[0]);
            out.addProperty("usablebonus", s[1]);
            out.addProperty("fromcurrentbalance", s[2] - s[3]);
            out.addProperty("availableamount", user.deposit + user.winnings);
            out.addProperty("availabletopay", s[1] + user.deposit + user.winnings);
            out.addProperty("amounttoadd", Math.ceil(s[3]));
            out.addProperty("amountstatus", s[3] > 0 ? "insufficient" : "sufficient");
        }
        return out;
    }

    /** joincashcontest(multiteams): teamid holds one id or several, comma separated; each pays the fee. */
    private static Object join(StubServer.Request req, State state) {
        State.User user = state.user(req);
        Contest c = find(req, state);
        synchronized (state) {
            return joinTeams(state, user, c, req.field("teamid"), new JsonObject());
        }
    }

    static JsonObject joinTeams(State state, State.User user, Contest c, String teamids, JsonObject out) {
        List<String> ids = new ArrayList<>();
        for (String id : teamids.split(",")) if (!id.trim().isEmpty()) ids.add(id.trim());
        Set<String> own = new HashSet<>();
        for (JsonObject t : teamsOf(state, user, c.matchid)) own.add(t.get("teamid").getAsString());
        JsonObject match = state.match(c.matchid);
        if (ids.isEmpty() || !own.containsAll(ids)) return status(out, "failed", "Please select atleast one team to join contest");
        if (match != null && !state.phase(match).equals("upcoming")) return status(out, "failed", "The deadline has passed");
        for (String id : ids) if (joinedWith(c, user, id)) return status(out, "failed", "This team has already joined the contest");
        if (c.entriesOf(user.uniqueId) + ids.size() > c.maxEntries) return status(out, "failed", "You can join with maximum " + c.maxEntries + " teams");
        if (c.entries.size() + ids.size() > c.spots) return status(out, "contestfull", "Contest is full");
        double[] s = split(user, c, ids.size());
        if (s[3] > 0) return status(out, "noenoughcredits", "Not enough balance");
        user.bonus -= s[1];
        double fromDeposit = Math.min(user.deposit, s[2]);
        user.deposit -= fromDeposit;
        user.winnings -= s[2] - fromDeposit;
        for (String id : ids) c.entries.add(new String[]{user.uniqueId, id});
        user.matchIds.add(c.matchid);
        status(out, "success", "Contest joined");
        out.addProperty("amount", user.available());
        return out;
    }

    // ---- switch a joined team ----

    /** TeamsModal: the user's teams of the match not in the contest (MyTeamsModal) and those in it (joinedteams). */
    private static Object swapTeams(StubServer.Request req, State state) {
        State.User user = state.user(req);
        Contest c = find(req, state);
        JsonObject out = new JsonObject();
        JsonArray free = new JsonArray(), joined = new JsonArray();
        synchronized (state) {
            for (JsonObject t : teamsOf(state, user, c.matchid)) {
                boolean in = joinedWith(c, user, t.get("teamid").getAsString());
                (in ? joined : free).add(teamJson(t, user, in));
            }
            JsonObject match = state.match(c.matchid);
            out.addProperty("status", "success");
            if (match != null) {
                out.addProperty("matchname", match.get("team1").getAsString() + " vs " + match.get("team2").getAsString());
                out.addProperty("fantasyclosetime", state.startText(match));
            }
        }
        out.add("MyTeamsModal", free);
        out.add("joinedteams", joined);
        out.addProperty("joinedteamscount", joined.size());
        return out;
    }

    /** swapteams: the entry of team swappedteams now holds newteamid; "failure" once the match has started. */
    private static Object swap(StubServer.Request req, State state) {
        State.User user = state.user(req);
        Contest c = find(req, state);
        String old = req.field("swappedteams"), now = req.field("newteamid");
        JsonObject out = new JsonObject();
        synchronized (state) {
            JsonObject match = state.match(c.matchid);
            if (match != null && !state.phase(match).equals("upcoming")) return status(out, "failure", "The deadline has passed");
            boolean own = false;
            for (JsonObject t : teamsOf(state, user, c.matchid)) own |= t.get("teamid").getAsString().equals(now);
            if (!own || joinedWith(c, user, now)) return status(out, "failed", "Please select a team that has not joined");
            for (String[] e : c.entries) {
                if (e[0].equals(user.uniqueId) && e[1].equals(old)) {
                    e[1] = now;
                    return status(out, "success", "Team switched");
                }
            }
        }
        return status(out, "failed", "This team has not joined the contest");
    }

    private static JsonObject status(JsonObject out, String status, String message) {
        out.addProperty("status", status);
        if (!status.equals("success")) out.addProperty("type", "responsererror");
        out.addProperty("message", message);
        out.addProperty("response", message);
        return out;
    }

    // ---- contest code, private contest ----

    private static Object validateCode(StubServer.Request req, State state) {
        State.User user = state.user(req);
        JsonObject out = new JsonObject();
        synchronized (state) {
            Contest c = byCode(state, req.field("contestcode"));
            JsonObject match = c == null ? null : state.match(c.matchid);
            // ContestCodeJoinContestActivity shows "response" for type "responseerror", a popup for "matchclosed"
            if (c == null || match == null) return codeError(out, "responseerror", "Invalid contest code");
            if (!state.phase(match).equals("upcoming")) return codeError(out, "matchclosed", "This contest has closed");
            if (c.entries.size() >= c.spots) return codeError(out, "responseerror", "Contest is full");
            int teams = teamsOf(state, user, c.matchid).size();
            status(out, "success", "Contest found");
            out.addProperty("matchid", c.matchid);
            out.addProperty("leagueid", c.leagueid);
            out.addProperty("sport", match.get("sport").getAsString());
            out.addProperty("contesttype", c.fee == 0 ? "free" : "cash");
            out.addProperty("typeofcontestcode", c.fee == 0 ? "contestcodefree" : "contestcodecash");
            out.addProperty("type", teams == 0 ? "createteam" : "jointeam");
            out.addProperty("teamcount", teams);
            out.addProperty("teamid", teams == 0 ? "" : teamsOf(state, user, c.matchid).get(0).get("teamid").getAsString());
        }
        return out;
    }

    private static JsonObject codeError(JsonObject out, String type, String message) {
        status(out, "error", message);
        out.addProperty("type", type);
        return out;
    }

    /** Prize templates for a private contest (SelectTeamplateActivity): 1, 2 or 3 winners sharing the prize pool. */
    private static Object winningTemplate(StubServer.Request req, State state) {
        State.User user = state.user(req);
        double pool = parse(req.field("winningamount"), 0);
        int size = req.intField("contestsize", 0);
        JsonObject out = new JsonObject();
        JsonArray templates = new JsonArray();
        double[][] shares = {{1}, {0.6, 0.4}, {0.5, 0.3, 0.2}};
        for (double[] share : shares) {
            if (share.length >= size) break;
            JsonObject t = new JsonObject();
            t.addProperty("templateid", "T" + share.length);
            t.addProperty("winners", share.length);
            t.addProperty("isselect", false);
            JsonArray ranks = new JsonArray();
            double given = 0;
            for (int i = 0; i < share.length; i++) {
                JsonObject r = new JsonObject();
                r.addProperty("winningnumber", String.valueOf(i + 1));
                r.addProperty("winningper", share[i] * 100);
                // whole rupees, the last rank the rest: the shares add up to the pool
                double amount = i == share.length - 1 ? pool - given : Math.floor(pool * share[i]);
                given += amount;
                r.addProperty("winamount", amount);
                ranks.add(r);
            }
            t.add("windist", ranks);
            templates.add(t);
        }
        synchronized (state) {
            out.addProperty("status", "success");
            out.addProperty("availableamount", user.available());
            out.addProperty("teamcount", teamsOf(state, user, req.field("matchid")).size());
        }
        out.add("winningdistribution", templates);
        return out;
    }

    /**
     * A private contest: size, fee and prize pool from the request, prizes from winningtemstr (the
     * chosen template's windist) or else shared equally by totalwinners; the creator joins with teamid.
     */
    private static Object createContest(StubServer.Request req, State state) {
        State.User user = state.user(req);
        JsonObject match = matchOrFail(req, state);
        int size = req.intField("participants", 0);
        int fee = (int) parse(req.field("entryfees"), -1); // the screen sends a double, "50.0"
        double pool = parse(req.field("winningamount"), 0);
        int winners = Math.max(1, Math.min(size, req.intField("totalwinners", 1)));
        JsonObject out = new JsonObject();
        synchronized (state) {
            if (size < 2) return status(out, "failed", "Minimum Contest Size should be 2");
            if (fee < 0) return status(out, "failed", "Please enter valid entry fee");
            if (!state.phase(match).equals("upcoming")) return status(out, "failed", "The deadline has passed");
            Contest c = privateContest(state, user, req.field("matchid"),
                    req.field("contestname").isEmpty() ? "Private Contest" : req.field("contestname"), fee, size,
                    req.field("multipleentry").equalsIgnoreCase("yes") ? 6 : 1);
            JsonArray dist = null;
            try {
                dist = com.google.gson.JsonParser.parseString(req.field("winningtemstr")).getAsJsonArray();
            } catch (RuntimeException e) {
                // no template: equal shares below
            }
            if (dist != null && dist.size() > 0) {
                for (int i = 0; i < dist.size(); i++) {
                    JsonObject prize = new JsonObject();
                    prize.addProperty("from", i + 1);
                    prize.addProperty("to", i + 1);
                    prize.addProperty("amount", dist.get(i).getAsJsonObject().get("winamount").getAsDouble());
                    c.prizes.add(prize);
                }
            } else if (pool > 0) {
                JsonObject prize = new JsonObject();
                prize.addProperty("from", 1);
                prize.addProperty("to", winners);
                prize.addProperty("amount", Math.floor(pool / winners));
                c.prizes.add(prize);
            }
            if (!req.field("teamid").isEmpty()) {
                JsonObject joined = joinTeams(state, user, c, req.field("teamid"), new JsonObject());
                if (!joined.get("status").getAsString().equals("success")) return joined;
            }
            DATA.get(state).byId.put(c.leagueid, c);
            status(out, "success", c.code);
            out.addProperty("matchid", c.matchid);
            out.addProperty("leagueid", c.leagueid);
            out.addProperty("entryfee", String.valueOf(fee));
            out.addProperty("type", c.fee == 0 ? "free" : "cash");
            out.addProperty("teamcount", teamsOf(state, user, c.matchid).size());
            out.addProperty("teamid", req.field("teamid"));
        }
        return out;
    }

    private static String code() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder("P");
        for (int i = 0; i < 6; i++) sb.append(letters.charAt(RANDOM.nextInt(letters.length())));
        return sb.toString();
    }

    // ---- my contests, joined teams ----

    private static Object joinedLeagues(StubServer.Request req, State state) {
        State.User user = state.user(req);
        JsonObject out = new JsonObject();
        JsonArray list = new JsonArray();
        synchronized (state) {
            for (Contest c : contests(state, req.field("matchid"))) {
                if (c.entriesOf(user.uniqueId) > 0) list.add(contestJson(c, user, state));
            }
            out.addProperty("status", "success");
            out.addProperty("matchid", req.field("matchid"));
            out.addProperty("myleagues", list.size());
        }
        out.add("matchleagues", list);
        return out;
    }

    /** Rows of a list from the offset "index" the app sends (its row count), a page at a time. */
    private static final int PAGE = 20;

    /** Part of the entry fee kept when a team withdraws before the start. */
    static final double WITHDRAW_FEE = 0.10;

    /**
     * UpcomingTeamsModal: the joined teams of a contest, the user's own first, from the offset "index".
     * Before the start the user's rows carry what the withdraw dialog shows: fee (ef), fee kept (com,
     * wdc as a share) and refund (ra).
     */
    private static Object leagueTeams(StubServer.Request req, State state) {
        State.User user = state.user(req);
        Contest c = find(req, state);
        JsonObject out = new JsonObject();
        JsonArray teams = new JsonArray();
        synchronized (state) {
            List<String[]> entries = new ArrayList<>(c.entries);
            entries.sort(Comparator.comparing(e -> e[0].equals(user.uniqueId) ? 0 : 1));
            JsonObject match = state.match(c.matchid);
            boolean open = match != null && state.phase(match).equals("upcoming");
            for (String[] e : entries.subList(Math.min(entries.size(), Math.max(0, req.intField("index", 0))), entries.size())) {
                if (teams.size() == PAGE) break;
                JsonObject t = new JsonObject();
                boolean mine = e[0].equals(user.uniqueId);
                t.addProperty("uniqueid", e[0]);
                t.addProperty("teamid", e[1]);
                t.addProperty("teamname", teamName(state, c, e));
                t.addProperty("matchid", c.matchid);
                t.addProperty("myteam", mine ? "yes" : "no");
                t.addProperty("type", "show");
                t.addProperty("wdw", mine && open ? "yes" : "no");
                if (mine && open) {
                    t.addProperty("ef", "\u20B9" + fmt(c.fee));
                    t.addProperty("com", "\u20B9" + fmt(c.fee * WITHDRAW_FEE));
                    t.addProperty("wdc", fmt(WITHDRAW_FEE * 100) + "%");
                    t.addProperty("ra", "\u20B9" + fmt(c.fee * (1 - WITHDRAW_FEE)));
                }
                teams.add(t);
            }
            out.addProperty("status", "success");
        }
        out.add("teams", teams);
        return out;
    }

    /** withdrawteam: before the start the entry leaves the contest and the fee less WITHDRAW_FEE goes back to the deposit. */
    private static Object withdraw(StubServer.Request req, State state) {
        State.User user = state.user(req);
        Contest c = find(req, state);
        JsonObject out = new JsonObject();
        synchronized (state) {
            JsonObject match = state.match(c.matchid);
            if (match != null && !state.phase(match).equals("upcoming")) return status(out, "failed", "The deadline has passed");
            for (String[] e : c.entries) {
                if (e[0].equals(user.uniqueId) && e[1].equals(req.field("teamid"))) {
                    c.entries.remove(e);
                    user.deposit += c.fee * (1 - WITHDRAW_FEE);
                    return status(out, "success", "Team withdrawn");
                }
            }
        }
        return status(out, "failed", "This team has not joined the contest");
    }

    /** getbonusladder: the contest's bonus ladder (type "bonus") as BonusLadder rows; no discount or cashback ladders are seeded. */
    private static Object bonusLadder(StubServer.Request req, State state) {
        Contest c = find(req, state);
        JsonArray out = new JsonArray();
        synchronized (state) {
            if (!req.field("type").equalsIgnoreCase("bonus")) return out;
            for (JsonElement e : c.ladder) {
                JsonObject step = e.getAsJsonObject(), row = new JsonObject();
                double percent = step.get("percent").getAsDouble();
                row.addProperty("id", out.size() + 1);
                row.addProperty("ladderid", c.leagueid + "-" + (out.size() + 1));
                row.addProperty("teamno", "Team " + step.get("teamno").getAsString());
                row.addProperty("percent", fmt(percent) + "%");
                row.addProperty("bonusamount", fmt(c.fee * percent / 100));
                out.add(row);
            }
        }
        return out;
    }

    /** The previous rank of an entry: the rank last answered for it (the same rank on the first answer). */
    private static int previousRank(State state, Contest c, String uniqueId, String teamid, int rank) {
        Integer last = DATA.get(state).lastRanks.put(c.leagueid + "/" + uniqueId + "/" + teamid, rank);
        return last == null ? rank : last;
    }

    /** getlivefantasyteam (List<ViewTeamsModal>): a joined team's players with their points so far, whoever owns it. */
    private static Object liveTeam(StubServer.Request req, State state) {
        state.user(req);
        JsonObject match = matchOrFail(req, state);
        JsonArray out = new JsonArray();
        synchronized (state) {
            JsonObject team = null;
            for (State.User u : state.users()) {
                for (JsonObject t : teamsOf(state, u, req.field("matchid"))) if (t.get("teamid").getAsString().equals(req.field("teamid"))) team = t;
            }
            if (team == null) {
                JsonObject body = new JsonObject();
                status(body, "failed", "No such team");
                throw new StubServer.HttpError(404, body);
            }
            List<String> picked = new ArrayList<>();
            for (JsonElement p : team.getAsJsonArray("players")) picked.add(p.isJsonObject() ? p.getAsJsonObject().get("playerid").getAsString() : p.getAsString());
            for (String side : new String[]{"team1", "team2"}) {
                String shortName = match.get(side).getAsString();
                for (JsonElement e : state.team(shortName).getAsJsonArray("players")) {
                    JsonObject p = e.getAsJsonObject(), v = new JsonObject();
                    String id = p.get("playerid").getAsString();
                    if (!picked.contains(id)) continue;
                    v.addProperty("playerid", id);
                    v.addProperty("playername", p.get("name").getAsString());
                    v.addProperty("playershortname", p.get("name").getAsString());
                    v.addProperty("playertype", p.get("role").getAsString());
                    v.addProperty("playercredit", p.get("credits").getAsDouble());
                    v.addProperty("teamid", shortName);
                    v.addProperty("teamtype", side);
                    // counted as the leaderboard counts them (points(state, match, team))
                    v.addProperty("totalpoints", TeamRoutes.counted(TeamRoutes.points(state, match, id), id,
                            team.get("captain").getAsString(), team.get("vicecaptain").getAsString()));
                    v.addProperty("iscaptain", id.equals(team.get("captain").getAsString()));
                    v.addProperty("isvicecaptain", id.equals(team.get("vicecaptain").getAsString()));
                    v.addProperty("selection", "yes");
                    out.add(v);
                }
            }
        }
        return out;
    }

    // ---- live, completed ----

    /** LiveJoinedLeaguesModal: the user's contests of the match, with rank and winnings. */
    private static Object myMatchContests(StubServer.Request req, State state) {
        State.User user = state.user(req);
        JsonObject out = new JsonObject();
        JsonArray list = new JsonArray();
        synchronized (state) {
            for (Contest c : contests(state, req.field("matchid"))) {
                if (c.entriesOf(user.uniqueId) == 0) continue;
                JsonObject o = contestJson(c, user, state);
                int best = 0, before = 0;
                double won = 0, points = 0;
                for (JsonObject r : ranking(c, state)) {
                    if (!r.get("uniqueid").getAsString().equals(user.uniqueId)) continue;
                    int rank = r.get("rank").getAsInt();
                    if (best == 0 || rank < best) {
                        best = rank;
                        points = r.get("points").getAsDouble(); // the points of the user's best-ranked team
                    }
                    won += r.get("winningamount").getAsDouble();
                }
                if (best > 0) before = previousRank(state, c, user.uniqueId, "best", best);
                o.addProperty("rank", best);
                o.addProperty("points", points);
                o.addProperty("previousrank", before);
                o.addProperty("mytotalwinnings", won);
                o.addProperty("mytotalwinnings_s", "Your Total Winnings : \u20B9" + fmt(won));
                list.add(o);
            }
            out.addProperty("status", "success");
        }
        out.add("leaguedetailarray", list);
        out.add("cancelledleagues", new JsonArray());
        // with no contest in the match, its sport's upcoming matches are offered
        JsonObject match = state.match(req.field("matchid"));
        if (list.size() == 0 && match != null) {
            out.add("upcomingmatches", (JsonArray) StartRoutes.matchList(req, state, match.get("sport").getAsString(), "upcoming", false, null));
        }
        return out;
    }

    /** Live leaderboard and final ranks: points from the team's players (a fixed score per player id), ties share the rank. */
    static List<JsonObject> ranking(Contest c, State state) {
        List<JsonObject> rows = new ArrayList<>();
        JsonObject match = state.match(c.matchid);
        for (String[] e : c.entries) {
            JsonObject team = teamOf(state, c, e);
            JsonObject r = new JsonObject();
            r.addProperty("uniqueid", e[0]);
            r.addProperty("teamid", e[1]);
            r.addProperty("teamname", teamName(state, c, e));
            r.addProperty("points", team == null || match == null ? 0 : points(state, match, team));
            rows.add(r);
        }
        rows.sort((a, b) -> Double.compare(b.get("points").getAsDouble(), a.get("points").getAsDouble()));
        for (int i = 0; i < rows.size(); i++) {
            int rank = i > 0 && rows.get(i).get("points").getAsDouble() == rows.get(i - 1).get("points").getAsDouble()
                    ? rows.get(i - 1).get("rank").getAsInt() : i + 1;
            rows.get(i).addProperty("rank", rank);
            rows.get(i).addProperty("winningamount", c.prizeOf(rank));
        }
        return rows;
    }

    /** A team's points: its players' points from the match scorecard; the captain doubles, the vice-captain 1.5x. */
    static double points(State state, JsonObject match, JsonObject team) {
        double sum = 0;
        String captain = team.has("captain") ? team.get("captain").getAsString() : "";
        String vice = team.has("vicecaptain") ? team.get("vicecaptain").getAsString() : "";
        if (!team.has("players")) return 0;
        for (JsonElement p : team.getAsJsonArray("players")) {
            String id = p.isJsonObject() ? p.getAsJsonObject().get("playerid").getAsString() : p.getAsString();
            sum += TeamRoutes.counted(TeamRoutes.points(state, match, id), id, captain, vice);
        }
        return sum;
    }

    private static Object rankedTeams(StubServer.Request req, State state) {
        State.User user = state.user(req);
        Contest c = find(req, state);
        JsonArray out = new JsonArray();
        synchronized (state) {
            List<JsonObject> rows = ranking(c, state);
            rows.sort(Comparator.comparing(r -> r.get("uniqueid").getAsString().equals(user.uniqueId) ? 0 : 1));
            for (JsonObject r : rows.subList(Math.min(rows.size(), Math.max(0, req.intField("index", 0))), rows.size())) {
                if (out.size() == PAGE) break;
                r.addProperty("type", "show");
                r.addProperty("previousrank", previousRank(state, c, r.get("uniqueid").getAsString(), r.get("teamid").getAsString(), r.get("rank").getAsInt()));
                r.addProperty("matchid", c.matchid);
                r.addProperty("leagueid", c.leagueid);
                r.addProperty("totalpoints", r.get("points").getAsDouble());
                r.addProperty("winning", fmt(r.get("winningamount").getAsDouble()));
                r.addProperty("amountearned", fmt(r.get("winningamount").getAsDouble())); // the prize a completed contest's rank row shows
                r.addProperty("myteam", r.get("uniqueid").getAsString().equals(user.uniqueId) ? "yes" : "no");
                out.add(r);
            }
        }
        return out;
    }

    // ---- teams PDF ----

    private static Object pdfList(StubServer.Request req, State state) {
        Contest c = find(req, state);
        JsonObject out = new JsonObject();
        JsonArray files = new JsonArray();
        synchronized (state) {
            int pages = Math.max(1, (c.entries.size() + PDF_PAGE - 1) / PDF_PAGE);
            for (int i = 1; i <= pages; i++) {
                JsonObject f = new JsonObject();
                f.addProperty("p_id", String.valueOf(i));
                f.addProperty("p_n", "Teams " + ((i - 1) * PDF_PAGE + 1) + "-" + Math.min(i * PDF_PAGE, c.entries.size()));
                f.addProperty("p_d", c.leagueid);
                f.addProperty("p_s", teamsPdf(state, c, i).length / 1024 + 1 + " KB");
                files.add(f);
            }
        }
        out.add("p_l", files);
        return out;
    }

    private static Object pdfUrl(StubServer.Request req, State state) {
        Contest c = find(req, state);
        int page = req.intField("pdfid", 1);
        JsonObject out = new JsonObject();
        out.addProperty("s", "success");
        out.addProperty("d_u", state.baseUrl() + "teamspdf?leagueid=" + c.leagueid + "&page=" + page);
        out.addProperty("d_n", c.leagueid + "-teams-" + page + ".pdf");
        out.addProperty("d_d", "yes");
        out.addProperty("d_ds", "Downloading teams " + page);
        return out;
    }

    private static final int PDF_PAGE = 100;

    private static Object teamsPdf(StubServer.Request req, State state) {
        Contest c = find(req, state);
        synchronized (state) {
            return teamsPdf(state, c, req.intField("page", 1));
        }
    }

    /** One page of a contest's teams as a PDF: a line per team, its name and its players. */
    static byte[] teamsPdf(State state, Contest c, int page) {
        StringBuilder text = new StringBuilder("BT /F1 10 Tf 14 TL 40 800 Td\n");
        List<String[]> entries = c.entries.subList(Math.min((page - 1) * PDF_PAGE, c.entries.size()), Math.min(page * PDF_PAGE, c.entries.size()));
        for (String[] e : entries) {
            StringBuilder sb = new StringBuilder(teamName(state, c, e)).append(':');
            JsonObject t = teamOf(state, c, e);
            if (t != null && t.has("players")) {
                for (JsonElement p : t.getAsJsonArray("players")) sb.append(' ').append(p.isJsonObject() ? p.getAsJsonObject().get("playerid").getAsString() : p.getAsString());
            }
            text.append('(').append(sb.toString().replaceAll("[\\\\()]", "\\\\$0")).append(") '\n");
        }
        text.append("ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
