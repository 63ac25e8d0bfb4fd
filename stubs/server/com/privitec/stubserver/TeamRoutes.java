// Stand-in for the app's backend (which can't be had): the endpoints of the team part. Players of a match come
// from the seed's squads (roles, credits); the role and per-side limits are sent with them and checked again on
// save; saved teams live per State (teams(state)), and a save adds the match to the user's matchIds (My Matches).
// Points come from the seed's "scorecards" (events per player) through each sport's point table; "selected by"
// is the share of saved teams holding the player.
package com.privitec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class TeamRoutes {
    private TeamRoutes() {}

    /** One saved fantasy team. */
    public static final class Team {
        public final String teamid;
        public final String uniqueid;
        public final String matchid;
        public final String name;
        public List<String> players;
        public String captain;
        public String vicecaptain;

        Team(String teamid, String uniqueid, String matchid, String name) {
            this.teamid = teamid;
            this.uniqueid = uniqueid;
            this.matchid = matchid;
            this.name = name;
        }
    }

    /** Role limits per sport: role, min, max (the app's own rules; cricket's are sent as mnw/mxw...). */
    private static final Map<String, Object[][]> ROLES = Map.of(
            "cricket", new Object[][]{{"WK", 1, 4}, {"BAT", 3, 6}, {"ALR", 1, 4}, {"BOWL", 3, 6}},
            "football", new Object[][]{{"GK", 1, 1}, {"DEF", 3, 5}, {"MID", 3, 5}, {"FWD", 1, 3}},
            "kabaddi", new Object[][]{{"DEF", 1, 4}, {"ALR", 1, 2}, {"RAID", 1, 3}});
    private static final Map<String, int[]> SIZE = Map.of("cricket", new int[]{11, 7}, "football", new int[]{11, 7},
            "kabaddi", new int[]{7, 5});
    /** Points per scorecard event, per sport. */
    private static final Map<String, Map<String, Double>> POINTS = Map.of(
            "cricket", Map.of("starting", 4.0, "runs", 1.0, "fours", 1.0, "sixes", 2.0, "wickets", 25.0, "catches", 8.0),
            "football", Map.of("starting", 4.0, "goals", 40.0, "assists", 20.0, "shots", 6.0, "tackles", 4.0),
            "kabaddi", Map.of("starting", 2.0, "raidpoints", 1.0, "tacklepoints", 1.0, "superraids", 3.0,
                    "substitute", 1.0, "unsuccessfulraids", -1.0, "greencards", -1.0));
    public static final int MAX_TEAMS = 6;

    private static final Map<State, List<Team>> TEAMS = Collections.synchronizedMap(new WeakHashMap<>());

    /** The saved teams of a server (shared with the contest routes). */
    public static List<Team> teams(State state) {
        return TEAMS.computeIfAbsent(state, s -> Collections.synchronizedList(new ArrayList<>()));
    }

    static void register(StubServer server) {
        for (String[] s : new String[][]{
                // sport, players, create, update, to edit, my teams, view, expert (kabaddi lists through its my-teams call), live stats, single stats, previous
                {"cricket", "getfantasyteamplayers", "createfanatsyteam", "updateteam", "getplayerstoedit", "getallcreatedteams",
                        "viewfantasyteam", "expertteams", "getplayerstats", "getsingleplayerstats", "getplayerspreviousstats"},
                {"football", "footballgetfantasyteamplayers", "footballcreatefanatsyteam", "footballupdateteam", "footballgetteamtoedit",
                        "footballgetallcreatedteams", "footballviewfantasyteam", "footballexpertteams", "footballgetplayerstats",
                        "footballgetsingleplayerstats", "getfootballplayerspreviousstats"},
                {"kabaddi", "kabaddigetfantasyteamplayers", "kabaddicreatefanatsyteam", "kabaddiupdateteam", "kabaddigetteamtoedit",
                        "kabaddigetallcreatedteams", "kabaddiviewupcomingteam", null, "kabaddigetplayerstats",
                        "kabaddigetsingleplayerstats", "getkabaddiplayerspreviousstats"}}) {
            String sport = s[0];
            server.route(s[1], (req, state) -> players(req, state, sport, null));
            server.route(s[2], (req, state) -> save(req, state, sport, false));
            server.route(s[3], (req, state) -> save(req, state, sport, true));
            server.route(s[4], (req, state) -> players(req, state, sport, team(req, state)));
            server.route(s[5], (req, state) -> myTeams(req, state, req.field("uniqueid")));
            server.route(s[6], TeamRoutes::viewTeam);
            if (s[7] != null) server.route(s[7], (req, state) -> myTeams(req, state, "EXPERT"));
            server.route(s[8], TeamRoutes::liveStats);
            server.route(s[9], TeamRoutes::singleStats);
            server.route(s[10], TeamRoutes::previousStats);
        }
        server.route("getcompareteamsdata", TeamRoutes::compare);
    }

    // ---- players and saving ----

    private static JsonObject match(StubServer.Request req, State state) {
        JsonObject match = state.match(req.field("matchid"));
        if (match == null) throw new StubServer.HttpError(404, error("No such match"));
        return match;
    }

    /** The players of a match (GetPlayers); with a team, its players come marked as selected / captain. */
    private static Object players(StubServer.Request req, State state, String sport, Team team) {
        state.user(req);
        JsonObject match = match(req, state);
        JsonObject out = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonObject p : squad(state, match)) {
            if (team != null) {
                String id = p.get("playerid").getAsString();
                boolean in = team.players.contains(id);
                p.addProperty("isselect", in);
                p.addProperty("selection", in ? "yes" : "no");
                p.addProperty("iscaptain", id.equals(team.captain));
                p.addProperty("isvicecaptain", id.equals(team.vicecaptain));
            }
            list.add(p);
        }
        out.addProperty("status", "success");
        out.add("fantasyteamplayers", list);
        out.add("matchdetail", matchDetail(state, match));
        int[] size = SIZE.get(sport);
        String[][] keys = {{"mnw", "mxw"}, {"mnb", "mxb"}, {"mna", "mxa"}, {"mnbw", "mxbw"}};
        String[][] fkeys = {{"mng", "mxg"}, {"mnd", "mxd"}, {"mnm", "mxm"}, {"mnf", "mxf"}};
        Object[][] roles = ROLES.get(sport);
        for (int i = 0; i < roles.length && !sport.equals("kabaddi"); i++) {
            String[] k = sport.equals("cricket") ? keys[i] : fkeys[i];
            out.addProperty(k[0], (Integer) roles[i][1]);
            out.addProperty(k[1], (Integer) roles[i][2]);
        }
        out.addProperty("tpc", size[0]);
        out.addProperty("mnt1c", 1);
        out.addProperty("mxt1c", size[1]);
        out.addProperty("mnt2c", 1);
        out.addProperty("mxt2c", size[1]);
        out.addProperty("sap11", "no");
        out.addProperty("sort", "credits");
        return out;
    }

    /** Both squads of the match as Fantasyteamplayer, with points, selected-by and the side (team1/team2). */
    private static List<JsonObject> squad(State state, JsonObject match) {
        List<JsonObject> out = new ArrayList<>();
        String matchid = match.get("matchid").getAsString();
        List<Team> all = forMatch(state, matchid, null);
        for (String side : new String[]{"team1", "team2"}) {
            String shortName = match.get(side).getAsString();
            JsonObject team = state.team(shortName);
            for (JsonElement e : team.getAsJsonArray("players")) {
                JsonObject s = e.getAsJsonObject();
                String id = s.get("playerid").getAsString();
                JsonObject p = new JsonObject();
                p.addProperty("matchid", matchid);
                p.addProperty("teamid", shortName);
                p.addProperty("playerid", id);
                p.addProperty("playername", s.get("name").getAsString());
                p.addProperty("playershortname", s.get("name").getAsString());
                p.addProperty("playertype", s.get("role").getAsString());
                p.addProperty("playercredit", s.get("credits").getAsDouble());
                p.addProperty("playerpoints", points(state, match, id));
                long picked = all.stream().filter(t -> t.players.contains(id)).count();
                p.addProperty("playerselby", all.isEmpty() ? 0 : Math.round(picked * 1000.0 / all.size()) / 10.0);
                p.addProperty("captainselby", 0.0);
                p.addProperty("vicecaptainselby", 0.0);
                p.addProperty("playerimage", "");
                p.addProperty("playerteam", shortName);
                p.addProperty("teamshortname", shortName);
                p.addProperty("teamtype", side);
                // the lineup is out once the match has started (its scorecard marks the starters) or when the seed's
                // "lineup" names the starters of an upcoming match
                JsonObject card = scorecard(state, match, id);
                JsonArray lineup = match.getAsJsonArray("lineup");
                boolean starts = card != null && card.has("starting") || lineup != null && lineup.contains(s.get("playerid"));
                p.addProperty("playing11status", state.phase(match).equals("upcoming") && lineup == null ? "" : starts ? "Playing" : "Not Playing");
                p.addProperty("clr", starts ? "g" : "r");
                p.addProperty("isselect", false);
                p.addProperty("disabled", false);
                out.add(p);
            }
        }
        return out;
    }

    private static JsonObject matchDetail(State state, JsonObject match) {
        JsonObject d = new JsonObject();
        String t1 = match.get("team1").getAsString();
        String t2 = match.get("team2").getAsString();
        d.addProperty("matchid", match.get("matchid").getAsString());
        d.addProperty("matchname", t1 + " vs " + t2);
        d.addProperty("sport", match.get("sport").getAsString());
        d.addProperty("seriesname", match.get("series").getAsString());
        d.addProperty("team1id", t1);
        d.addProperty("team2id", t2);
        d.addProperty("team1shortname", t1);
        d.addProperty("team2shortname", t2);
        d.addProperty("team1name", state.team(t1).get("name").getAsString());
        d.addProperty("team2name", state.team(t2).get("name").getAsString());
        d.addProperty("team1flagurl", "");
        d.addProperty("team2flagurl", "");
        d.addProperty("fantasyclosetime", state.startText(match));
        return d;
    }

    /** Creates or updates a team after the same checks the app makes; answers SuccessResponse. */
    private static Object save(StubServer.Request req, State state, String sport, boolean update) {
        State.User user = state.user(req);
        JsonObject match = match(req, state);
        if (!state.phase(match).equals("upcoming")) return error("Deadline has passed");
        List<String> ids = new ArrayList<>();
        for (String id : req.field("playersid").split(",")) if (!id.trim().isEmpty() && !ids.contains(id.trim())) ids.add(id.trim());
        Map<String, JsonObject> byId = new LinkedHashMap<>();
        for (JsonObject p : squad(state, match)) byId.put(p.get("playerid").getAsString(), p);
        int[] size = SIZE.get(sport);
        if (ids.size() != size[0] || !byId.keySet().containsAll(ids)) return error("Select " + size[0] + " players");
        double credits = 0;
        Map<String, Integer> perRole = new LinkedHashMap<>();
        Map<String, Integer> perSide = new LinkedHashMap<>();
        for (String id : ids) {
            JsonObject p = byId.get(id);
            credits += p.get("playercredit").getAsDouble();
            perRole.merge(p.get("playertype").getAsString(), 1, Integer::sum);
            perSide.merge(p.get("teamid").getAsString(), 1, Integer::sum);
        }
        if (credits > 100) return error("No enough credit to select these players");
        for (Object[] role : ROLES.get(sport)) {
            int n = perRole.getOrDefault((String) role[0], 0);
            if (n < (Integer) role[1] || n > (Integer) role[2]) return error("Select " + role[1] + " - " + role[2] + " " + role[0]);
        }
        for (int n : perSide.values()) if (n > size[1]) return error("Maximum " + size[1] + " players are allowed from one team");
        String c = req.field("captainid"), vc = req.field("vicecaptainid");
        if (!ids.contains(c) || !ids.contains(vc) || c.equals(vc)) return error("Select Captain And ViceCaptain");

        String matchid = match.get("matchid").getAsString();
        Team team;
        synchronized (teams(state)) {
            List<Team> mine = forMatch(state, matchid, user.uniqueId);
            if (update) {
                team = mine.stream().filter(t -> t.teamid.equals(req.field("teamid"))).findFirst().orElse(null);
                if (team == null) return error("No such team");
            } else {
                if (mine.size() >= MAX_TEAMS) return error("You can create at most " + MAX_TEAMS + " teams");
                team = new Team(user.uniqueId + "-" + matchid + "-" + (mine.size() + 1), user.uniqueId, matchid, "T" + (mine.size() + 1));
                teams(state).add(team);
            }
            team.players = ids;
            team.captain = c;
            team.vicecaptain = vc;
        }
        synchronized (state) {
            user.matchIds.add(matchid);
        }
        JsonObject out = new JsonObject();
        out.addProperty("status", "success");
        out.addProperty("teamid", team.teamid);
        out.addProperty("teamname", team.name);
        out.addProperty("response", update ? "Team updated" : "Team created");
        return out;
    }

    private static JsonObject error(String message) {
        JsonObject out = new JsonObject();
        out.addProperty("status", "error");
        out.addProperty("type", "responsererror");
        out.addProperty("response", message);
        out.addProperty("message", message);
        return out;
    }

    /** Teams of a match, of one owner (null: all owners). Expert teams belong to "EXPERT" and come from the seed. */
    private static List<Team> forMatch(State state, String matchid, String uniqueid) {
        List<Team> out = new ArrayList<>();
        if ("EXPERT".equals(uniqueid)) {
            int n = 0;
            for (JsonElement e : state.list("expertteams")) {
                JsonObject t = e.getAsJsonObject();
                if (!t.get("matchid").getAsString().equals(matchid)) continue;
                Team team = new Team("EXPERT-" + matchid + "-" + (++n), "EXPERT", matchid, t.get("name").getAsString());
                team.players = new ArrayList<>();
                for (JsonElement p : t.getAsJsonArray("players")) team.players.add(p.getAsString());
                team.captain = team.players.get(0);
                team.vicecaptain = team.players.get(1);
                out.add(team);
            }
            return out;
        }
        synchronized (teams(state)) {
            for (Team t : teams(state)) {
                if (t.matchid.equals(matchid) && (uniqueid == null || t.uniqueid.equals(uniqueid))) out.add(t);
            }
        }
        return out;
    }

    private static Team team(StubServer.Request req, State state) {
        String matchid = req.field("matchid"), teamid = req.field("teamid");
        for (String owner : new String[]{req.field("uniqueid"), "EXPERT"}) {
            for (Team t : forMatch(state, matchid, owner)) if (t.teamid.equals(teamid)) return t;
        }
        throw new StubServer.HttpError(404, error("No such team"));
    }

    // ---- lists and views ----

    /** TeamsModal: the owner's teams of the match with role counts, sides, captain and vice-captain. */
    private static Object myTeams(StubServer.Request req, State state, String owner) {
        state.user(req);
        JsonObject match = match(req, state);
        Map<String, JsonObject> byId = new LinkedHashMap<>();
        for (JsonObject p : squad(state, match)) byId.put(p.get("playerid").getAsString(), p);
        JsonArray list = new JsonArray();
        for (Team t : forMatch(state, match.get("matchid").getAsString(), owner)) {
            JsonObject m = new JsonObject();
            m.addProperty("teamid", t.teamid);
            m.addProperty("teamname", t.name);
            m.addProperty("uniqueid", t.uniqueid);
            m.addProperty("matchid", t.matchid);
            Map<String, Integer> count = new LinkedHashMap<>();
            double points = 0;
            for (String id : t.players) {
                JsonObject p = byId.get(id);
                count.merge(p.get("playertype").getAsString().toLowerCase(), 1, Integer::sum);
                count.merge(p.get("teamtype").getAsString(), 1, Integer::sum);
                double x = p.get("playerpoints").getAsDouble();
                points += counted(x, id, t.captain, t.vicecaptain);
            }
            for (String[] k : new String[][]{{"wk", "wkcount"}, {"bat", "batcount"}, {"alr", "alrcount"}, {"bowl", "bowlcount"},
                    {"gk", "gkcount"}, {"def", "defcount"}, {"mid", "midcount"}, {"fwd", "fwdcount"}, {"raid", "raidcount"},
                    {"team1", "team1count"}, {"team2", "team2count"}}) {
                m.addProperty(k[1], String.valueOf(count.getOrDefault(k[0], 0)));
            }
            m.addProperty("team1name", match.get("team1").getAsString());
            m.addProperty("team2name", match.get("team2").getAsString());
            m.addProperty("captain", byId.get(t.captain).get("playername").getAsString());
            m.addProperty("vicecaptain", byId.get(t.vicecaptain).get("playername").getAsString());
            m.addProperty("captainteam", byId.get(t.captain).get("teamtype").getAsString());
            m.addProperty("vicecaptainteam", byId.get(t.vicecaptain).get("teamtype").getAsString());
            m.addProperty("captainimage", "");
            m.addProperty("vicecaptainimage", "");
            m.addProperty("points", String.valueOf(points));
            m.addProperty("maxteams", MAX_TEAMS);
            // how many picked the team: the saved teams of the match with the same players (its clones, itself)
            m.addProperty("pc", String.valueOf(forMatch(state, t.matchid, null).stream()
                    .filter(o -> o.players.size() == t.players.size() && o.players.containsAll(t.players)).count()));
            list.add(m);
        }
        JsonObject out = new JsonObject();
        out.addProperty("status", "success");
        out.addProperty("matchname", match.get("team1").getAsString() + " vs " + match.get("team2").getAsString());
        out.add("MyTeamsModal", list);
        out.addProperty("maxteams", MAX_TEAMS);
        out.addProperty("fantasyclosetime", state.startText(match));
        return out;
    }

    /** List<ViewTeamsModal>: the team's players with captain flags and points. */
    private static Object viewTeam(StubServer.Request req, State state) {
        state.user(req);
        JsonObject match = match(req, state);
        Team team = team(req, state);
        JsonArray out = new JsonArray();
        for (JsonObject p : squad(state, match)) {
            String id = p.get("playerid").getAsString();
            if (!team.players.contains(id)) continue;
            JsonObject v = new JsonObject();
            for (String k : new String[]{"playerid", "playername", "playershortname", "playertype", "playercredit", "teamid", "teamtype"}) {
                v.add(k, p.get(k));
            }
            v.addProperty("totalpoints", p.get("playerpoints").getAsDouble());
            v.addProperty("iscaptain", id.equals(team.captain));
            v.addProperty("isvicecaptain", id.equals(team.vicecaptain));
            v.addProperty("selection", "yes");
            out.add(v);
        }
        return out;
    }

    // ---- points and stats ----

    private static JsonObject scorecard(State state, JsonObject match, String playerid) {
        if (state.phase(match).equals("upcoming")) return null;
        for (JsonElement e : state.list("scorecards")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("matchid").getAsString().equals(match.get("matchid").getAsString()) && s.has(playerid)) {
                return s.getAsJsonObject(playerid);
            }
        }
        return null;
    }

    static double points(State state, JsonObject match, String playerid) {
        JsonObject card = scorecard(state, match, playerid);
        if (card == null) return 0;
        double sum = 0;
        for (Map.Entry<String, Double> rule : POINTS.get(match.get("sport").getAsString()).entrySet()) {
            if (card.has(rule.getKey())) sum += card.get(rule.getKey()).getAsDouble() * rule.getValue();
        }
        return sum;
    }

    private static JsonObject player(State state, JsonObject match, String playerid) {
        for (JsonObject p : squad(state, match)) if (p.get("playerid").getAsString().equals(playerid)) return p;
        throw new StubServer.HttpError(404, error("No such player"));
    }

    /** List<PlayerStatsModal>: every player of the match with points and selected-by. */
    private static Object liveStats(StubServer.Request req, State state) {
        state.user(req);
        JsonObject match = match(req, state);
        JsonArray out = new JsonArray();
        for (JsonObject p : squad(state, match)) {
            JsonObject s = new JsonObject();
            for (String k : new String[]{"teamid", "playerid", "playername", "playershortname", "playertype", "teamtype", "playing11status", "playerteam"}) {
                s.add(k, p.get(k));
            }
            s.addProperty("teamnameshort", p.get("teamid").getAsString());
            s.addProperty("sport", match.get("sport").getAsString());
            s.addProperty("pimage", "");
            s.addProperty("selby", p.get("playerselby").getAsDouble());
            s.addProperty("totalpoints", p.get("playerpoints").getAsDouble());
            out.add(s);
        }
        return out;
    }

    /** PlayerStatModal (KabaddiPlayerPointsModel for kabaddi): one player's events and the points each gives. */
    private static Object singleStats(StubServer.Request req, State state) {
        state.user(req);
        JsonObject match = match(req, state);
        String sport = match.get("sport").getAsString();
        JsonObject p = player(state, match, req.field("playerid"));
        JsonObject card = scorecard(state, match, req.field("playerid"));
        if (sport.equals("kabaddi")) {
            JsonObject k = new JsonObject();
            k.addProperty("matchid", match.get("matchid").getAsString());
            k.addProperty("playerid", p.get("playerid").getAsString());
            k.addProperty("playername", p.get("playername").getAsString());
            k.addProperty("playerfullname", p.get("playername").getAsString());
            k.addProperty("playertype", p.get("playertype").getAsString());
            k.addProperty("playercredit", p.get("playercredit").getAsDouble());
            // each scorecard event under KabaddiPlayerPointsModel's names: the count, then its points
            Map<String, String[]> names = Map.of("starting", new String[]{"startingseven", "startingelevenpoints"},
                    "raidpoints", new String[]{"raidtouch", "raidtouchpoints"}, "tacklepoints", new String[]{"tackle", "tacklepoints"},
                    "superraids", new String[]{"raidbonus", "raidbonuspoints"}, "substitute", new String[]{"substitute", "substitutepoints"},
                    "unsuccessfulraids", new String[]{"unsuccessfulraid", "unsuccessfulraidpoints"},
                    "greencards", new String[]{"greencard", "greencardpoints"});
            for (Map.Entry<String, Double> rule : POINTS.get(sport).entrySet()) {
                double n = card != null && card.has(rule.getKey()) ? card.get(rule.getKey()).getAsDouble() : 0;
                k.addProperty(names.get(rule.getKey())[0], n);
                k.addProperty(names.get(rule.getKey())[1], n == 0 ? 0 : n * rule.getValue()); // no event: 0, not -0.0
            }
            k.addProperty("totalpoints", p.get("playerpoints").getAsDouble());
            k.addProperty("status", "success");
            return k;
        }
        JsonObject detail = new JsonObject();
        for (String k : new String[]{"matchid", "playerid", "playername", "playertype", "teamtype", "playerteam", "teamid", "playercredit"}) {
            detail.add(k, p.get(k));
        }
        detail.addProperty("playerselby", Math.round(p.get("playerselby").getAsDouble())); // Playerdetail reads a whole percent
        detail.addProperty("playerfullname", p.get("playername").getAsString());
        detail.addProperty("pimage", "");
        detail.addProperty("sport", sport);
        detail.addProperty("totalpoints", p.get("playerpoints").getAsDouble());
        JsonArray list = new JsonArray();
        for (String event : sorted(POINTS.get(sport).keySet())) {
            double n = card != null && card.has(event) ? card.get(event).getAsDouble() : 0;
            JsonObject row = new JsonObject();
            row.addProperty("name", event.substring(0, 1).toUpperCase() + event.substring(1));
            row.addProperty("actual", String.valueOf(n));
            row.addProperty("points", String.valueOf(n * POINTS.get(sport).get(event)));
            list.add(row);
        }
        JsonObject out = new JsonObject();
        out.addProperty("status", "success");
        out.add("playerdetail", detail);
        out.add("playerpoints", list);
        return out;
    }

    private static List<String> sorted(java.util.Set<String> keys) {
        List<String> out = new ArrayList<>(keys);
        Collections.sort(out);
        return out;
    }

    /** PlayerStat: the player, his points in the other matches of his side, and which of the user's teams hold him. */
    private static Object previousStats(StubServer.Request req, State state) {
        state.user(req);
        JsonObject match = match(req, state);
        JsonObject p = player(state, match, req.field("playerid"));
        JsonArray past = new JsonArray();
        for (JsonObject m : state.matches(match.get("sport").getAsString())) {
            if (m.get("matchid").equals(match.get("matchid")) || state.phase(m).equals("upcoming")) continue;
            String side = p.get("teamid").getAsString();
            if (!m.get("team1").getAsString().equals(side) && !m.get("team2").getAsString().equals(side)) continue;
            JsonObject row = player(state, m, p.get("playerid").getAsString());
            row.addProperty("matchid", m.get("matchid").getAsString());
            // the previous-matches row (MatchStatAdapter): the match, and the player's points in it
            row.add("matchdetail", matchDetail(state, m));
            JsonObject points = new JsonObject();
            points.addProperty("matchid", m.get("matchid").getAsString());
            points.addProperty("playerid", p.get("playerid").getAsString());
            points.addProperty("totalpoints", String.valueOf(row.get("playerpoints").getAsDouble()));
            row.add("pointdetail", points);
            past.add(row);
        }
        JsonArray in = new JsonArray();
        for (Team t : forMatch(state, match.get("matchid").getAsString(), req.field("uniqueid"))) {
            if (t.players.contains(p.get("playerid").getAsString())) in.add(t.name);
        }
        JsonObject out = new JsonObject();
        out.add("playerdetail", p);
        out.add("playerstats", past);
        out.add("incurrentteams", in);
        return out;
    }

    /** CompareTeamsModal: two teams' players side by side, grouped as common, only-in-one and captains. */
    private static Object compare(StubServer.Request req, State state) {
        state.user(req);
        JsonObject match = match(req, state);
        String t1 = req.field("team1id"), t2 = req.field("team2id");
        JsonObject out = new JsonObject();
        if (t1.equals(t2)) return error("Team1 And Team2 Cannot be same");
        Team a = null, b = null;
        synchronized (teams(state)) {
            for (Team t : teams(state)) {
                if (t.teamid.equals(t1)) a = t;
                if (t.teamid.equals(t2)) b = t;
            }
        }
        if (a == null || b == null) return error("No such team");
        Map<String, JsonObject> byId = new LinkedHashMap<>();
        for (JsonObject p : squad(state, match)) byId.put(p.get("playerid").getAsString(), p);
        List<String> common = new ArrayList<>(a.players);
        common.retainAll(b.players);
        List<String> onlyA = new ArrayList<>(a.players);
        onlyA.removeAll(b.players);
        List<String> onlyB = new ArrayList<>(b.players);
        onlyB.removeAll(a.players);
        out.addProperty("status", "success");
        // the header: each side's name, points (captain x2, vice-captain x1.5) and rank in the contest, and the gap
        double pa = teamPoints(a, byId), pb = teamPoints(b, byId);
        out.addProperty("p_n", ownerName(state, a));
        out.addProperty("o_n", ownerName(state, b));
        out.addProperty("p_p", String.valueOf(pa));
        out.addProperty("o_p", String.valueOf(pb));
        String ra = rank(state, req.field("leagueid"), a), rb = rank(state, req.field("leagueid"), b);
        if (ra != null) out.addProperty("p_r", ra);
        if (rb != null) out.addProperty("o_r", rb);
        out.addProperty("dif_t", pa == pb ? "Both teams have the same points"
                : ownerName(state, pa > pb ? a : b) + " leads by " + Math.abs(pa - pb) + " points");
        out.addProperty("t1_t", "Captain & Vice Captain");
        out.add("p_list1", rows(Arrays.asList(a.captain, a.vicecaptain), Arrays.asList(b.captain, b.vicecaptain), byId, a, b));
        out.addProperty("t2_t", "Different Players");
        out.add("p_list2", rows(onlyA, onlyB, byId, a, b));
        out.addProperty("t3_t", "Common Players");
        out.add("p_list3", rows(common, common, byId, a, b));
        // each side's teams that may take its place: the owner's teams in the contest (of the match when there is none)
        JsonArray mine = new JsonArray(), other = new JsonArray();
        for (Team t : sideTeams(state, req.field("leagueid"), a)) mine.add(teamInfo(t, byId));
        for (Team t : sideTeams(state, req.field("leagueid"), b)) other.add(teamInfo(t, byId));
        out.addProperty("multi", mine.size() > 1 || other.size() > 1 ? "yes" : "no");
        out.add("myt_list", mine);
        out.add("ot_list", other);
        return out;
    }

    private static JsonObject teamInfo(Team t, Map<String, JsonObject> byId) {
        JsonObject o = new JsonObject();
        o.addProperty("teamid", t.teamid);
        o.addProperty("teamname", t.name);
        o.addProperty("uniqueid", t.uniqueid);
        o.addProperty("points", String.valueOf(teamPoints(t, byId)));
        return o;
    }

    /** A team's points as the leaderboard counts them. */
    private static double teamPoints(Team t, Map<String, JsonObject> byId) {
        double sum = 0;
        for (String id : t.players) sum += counted(byId.get(id).get("playerpoints").getAsDouble(), id, t.captain, t.vicecaptain);
        return sum;
    }

    /** A player's points as his team counts them: the captain's double, the vice-captain's 1.5x. */
    static double counted(double points, String playerid, String captain, String vicecaptain) {
        return playerid.equals(captain) ? 2 * points : playerid.equals(vicecaptain) ? 1.5 * points : points;
    }

    /** The owner's name and the team's, as the contest's leaderboard names a team. */
    private static String ownerName(State state, Team t) {
        State.User u = state.userByUniqueId(t.uniqueid);
        String owner = u == null ? t.uniqueid : u.name.isEmpty() ? u.uniqueId : u.name;
        return owner + " (" + t.name + ")";
    }

    /** The team's rank ("#n") in the contest's ranking, or null when the contest or its entry is not there. */
    private static String rank(State state, String leagueid, Team t) {
        synchronized (state) {
            ContestRoutes.Contest c = ContestRoutes.byId(state, leagueid);
            if (c == null) return null;
            for (JsonObject r : ContestRoutes.ranking(c, state)) {
                if (r.get("teamid").getAsString().equals(t.teamid)) return "#" + r.get("rank").getAsInt();
            }
            return null;
        }
    }

    /** The owner's teams in the contest, or of the match when the contest is not there. */
    private static List<Team> sideTeams(State state, String leagueid, Team t) {
        List<String> inContest = null;
        synchronized (state) {
            if (ContestRoutes.byId(state, leagueid) != null) inContest = ContestRoutes.teamsIn(state, leagueid, t.uniqueid);
        }
        List<Team> out = new ArrayList<>();
        for (Team o : forMatch(state, t.matchid, t.uniqueid)) if (inContest == null || inContest.contains(o.teamid)) out.add(o);
        return out;
    }

    private static JsonArray rows(List<String> left, List<String> right, Map<String, JsonObject> byId, Team a, Team b) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < Math.max(left.size(), right.size()); i++) {
            JsonObject row = new JsonObject();
            if (i < left.size()) side(row, "1", byId.get(left.get(i)), a);
            if (i < right.size()) side(row, "2", byId.get(right.get(i)), b);
            row.addProperty("t_type", i < left.size() && i < right.size() ? "bothteam" : i < left.size() ? "t1" : "t2");
            out.add(row);
        }
        return out;
    }

    private static void side(JsonObject row, String n, JsonObject p, Team t) {
        String id = p.get("playerid").getAsString();
        double x = p.get("playerpoints").getAsDouble();
        double shown = id.equals(t.captain) ? 2 * x : id.equals(t.vicecaptain) ? 1.5 * x : x;
        row.addProperty("p_id" + n, id);
        row.addProperty("p_n" + n, p.get("playername").getAsString());
        row.addProperty("p_t" + n, p.get("playertype").getAsString());
        row.addProperty("sb" + n + "_p", String.valueOf(x));
        row.addProperty("s" + n + "_p", String.valueOf(shown));
        row.addProperty("p_img" + n, "");
        row.addProperty("t_t" + n, p.get("teamtype").getAsString());
        if (n.equals("1")) {
            row.addProperty("is_c", id.equals(t.captain) ? "yes" : "no");
            row.addProperty("is_vc", id.equals(t.vicecaptain) ? "yes" : "no");
        } else {
            row.addProperty("is_t2c", id.equals(t.captain) ? "yes" : "no");
            row.addProperty("is_t2vc", id.equals(t.vicecaptain) ? "yes" : "no");
        }
    }
}
