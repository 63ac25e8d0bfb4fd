// Stand-in for the app's backend (which can't be had): the endpoints of the profile part —
// profile and levels, missions, refer and earn, partner program, leaderboards, help desk,
// support chat, take a break and change password. Per-user data lives beside State.
package com.privitec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

final class ProfileRoutes {
    private ProfileRoutes() {}

    private static final Pattern EMAIL = Pattern.compile("[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");
    private static final int PAGE = 10;

    /** What this part keeps for one user, beside State.User. Changed under the State's lock. */
    static final class Profile {
        String teamname = "", gender = "", dob = "", stateName = "", city = "", address = "", pincode = "0";
        String password = "";
        int points;
        final Set<String> claims = new HashSet<>();
        final List<JsonObject> claimed = new ArrayList<>();
        long breakEnd;
        String partner = "no";
        final List<JsonObject> chat = new ArrayList<>();
    }

    private static final Map<State, Map<String, Profile>> PROFILES = new WeakHashMap<>();

    static Profile profile(State state, State.User user) {
        synchronized (state) {
            Map<String, Profile> all;
            synchronized (PROFILES) {
                all = PROFILES.computeIfAbsent(state, s -> new HashMap<>());
            }
            return all.computeIfAbsent(user.uniqueId, id -> new Profile());
        }
    }

    static void register(StubServer server) {
        server.route("getprofiledetail", ProfileRoutes::profileDetail);
        server.route("editteamname", ProfileRoutes::editTeamName);
        server.route("getprofile", ProfileRoutes::getProfile);
        server.route("updateprofile", ProfileRoutes::updateProfile);
        server.route("getlevels", ProfileRoutes::levels);
        server.route("getmissions", ProfileRoutes::missions);
        server.route("getcompletedmissions", ProfileRoutes::completedMissions);
        server.route("claimmissionreward", ProfileRoutes::claim);
        server.route("referandearn", ProfileRoutes::referAndEarn);
        server.route("getreferraldetails", (req, state) -> referrals(req, state, false));
        server.route("getreferraldetailsloadmore", (req, state) -> referrals(req, state, true));
        server.route("getpartnerdetail", ProfileRoutes::partnerDetail);
        server.route("partnerwithus", ProfileRoutes::partnerApply);
        server.route("getPartnerReferrals", ProfileRoutes::partnerReferrals);
        server.route("submitpartnerid", ProfileRoutes::partnerId);
        server.route("getseriesleaderboard", (req, state) -> leaderboard(req, state, "series"));
        server.route("getloserleaderboard", (req, state) -> leaderboard(req, state, "period"));
        server.route("getsingleseriesleaderboard", (req, state) -> leaderboard(req, state, "series"));
        server.route("seriesleaderboardloadmore", ProfileRoutes::leaderboardMore);
        server.route("getsingleleaderboarddata", ProfileRoutes::singleLeaderboard);
        server.route("getsingleplayerleaderboardteams", ProfileRoutes::playerTeams);
        server.route("gethelpdeskdata", ProfileRoutes::helpdesk);
        server.route("getconversionlist", ProfileRoutes::conversationList);
        server.route("getuserconversations", ProfileRoutes::conversation);
        server.route("submittextchat", ProfileRoutes::sendChat);
        server.route("submittimebreak", ProfileRoutes::takeBreak);
        server.route("changepassword", ProfileRoutes::changePassword);
    }

    private static JsonObject status(String status, String response) {
        JsonObject out = new JsonObject();
        out.addProperty("status", status);
        if (response != null) out.addProperty("response", response);
        return out;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
    }

    // ---- profile and levels ----

    /** The level row a number of points reaches (the last one whose threshold is met), and the next. */
    private static JsonObject[] levelOf(State state, int points) {
        JsonArray levels = state.list("levels");
        JsonObject current = levels.get(0).getAsJsonObject(), next = null;
        for (JsonElement e : levels) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("points").getAsInt() <= points) current = l;
            else if (next == null) next = l;
        }
        return new JsonObject[]{current, next == null ? current : next};
    }

    private static Object profileDetail(StubServer.Request req, State state) {
        State.User user = state.user(req);
        Profile p = profile(state, user);
        JsonObject out = new JsonObject();
        synchronized (state) {
            JsonObject[] lv = levelOf(state, p.points);
            JsonObject detail = new JsonObject();
            detail.addProperty("name", user.name);
            detail.addProperty("teamname", p.teamname.isEmpty() ? user.name.replace(" ", "") : p.teamname);
            detail.addProperty("level", lv[0].get("level").getAsInt());
            detail.addProperty("points", p.points);
            detail.addProperty("phoneno", user.phone);
            detail.addProperty("phoneverifed", "verified");
            detail.addProperty("email", user.email);
            detail.addProperty("referalcode", user.referralCode);
            detail.addProperty("pancardverification", user.panVerified);
            detail.addProperty("bankaccount", "notverified");
            JsonObject bank = user.documents.get("bank");
            detail.addProperty("accountverification", bank == null ? "notverified" : bank.get("status").getAsString());
            detail.addProperty("status", "success");
            out.add("userdetail", detail);
            JsonObject level = new JsonObject();
            level.addProperty("level", lv[0].get("level").getAsInt());
            level.addProperty("points", lv[0].get("points").getAsInt());
            level.addProperty("currentpoints", p.points);
            level.addProperty("nextlevel", lv[1].get("level").getAsInt());
            level.addProperty("nextlevelpoints", lv[1].get("points").getAsInt());
            level.addProperty("rewardtext", "Reach level " + lv[1].get("level").getAsInt() + " to get Rs " + lv[1].get("reward").getAsString() + " bonus");
            out.add("leveldetail", level);
            JsonObject playing = new JsonObject();
            playing.addProperty("matchcount", user.matchIds.size());
            playing.addProperty("leaguecount", user.matchIds.size());
            playing.addProperty("seriescount", user.matchIds.isEmpty() ? 0 : 1);
            playing.addProperty("contestwon", 0);
            playing.addProperty("amountwon", user.winnings);
            playing.addProperty("gamecount", 0);
            playing.addProperty("gamecontestcount", 0);
            playing.addProperty("gamewoncount", 0);
            playing.addProperty("gameamountwon", 0.0);
            out.add("playingdetails", playing);
            out.add("gamesplayed", new JsonArray());
        }
        return out;
    }

    private static Object editTeamName(StubServer.Request req, State state) {
        State.User user = state.user(req);
        String name = req.field("teamname").trim();
        if (name.length() < 5 || name.length() > 15 || name.contains(" ")) {
            return refused("Team name should be 5 to 15 characters without spaces");
        }
        synchronized (state) {
            for (State.User other : state.users()) {
                if (other != user && profile(state, other).teamname.equalsIgnoreCase(name)) {
                    return refused("Team name already taken");
                }
            }
            profile(state, user).teamname = name;
        }
        JsonObject out = status("success", "Team name updated");
        out.addProperty("teamname", name);
        return out;
    }

    /** A refusal whose message the app shows: it reads the response only for type "responseerror". */
    private static JsonObject refused(String message) {
        JsonObject out = status("failed", message);
        out.addProperty("type", "responseerror");
        return out;
    }

    private static Object getProfile(StubServer.Request req, State state) {
        State.User user = state.user(req);
        Profile p = profile(state, user);
        JsonObject out = new JsonObject();
        synchronized (state) {
            out.addProperty("status", "success");
            out.addProperty("name", user.name);
            out.addProperty("gender", p.gender);
            out.addProperty("dateofbirth", p.dob);
            out.addProperty("state", p.stateName);
            out.addProperty("city", p.city);
            out.addProperty("address", p.address);
            out.addProperty("pincode", p.pincode);
            out.addProperty("paytmnumber", "");
            out.addProperty("paytmverificationstatus", "notverified");
            out.addProperty("phoneno", user.phone);
            out.addProperty("phoneverifed", "verified");
            out.addProperty("emailid", user.email);
            out.addProperty("emailverified", user.emailVerified ? "verified" : "notverified");
        }
        return out;
    }

    private static Object updateProfile(StubServer.Request req, State state) {
        State.User user = state.user(req);
        String name = req.field("name").trim(), email = req.field("email").trim();
        if (name.isEmpty()) return status("failed", "Please enter your name");
        if (!EMAIL.matcher(email).matches()) return status("failed", "Please enter valid Email ID");
        if (!req.field("dob").matches("\\d{4}-\\d{1,2}-\\d{1,2}")) return status("failed", "Please enter your Date of Birth");
        Profile p = profile(state, user);
        synchronized (state) {
            user.name = name;
            // the verification hub's e-mail OTP goes to this address; a new address is checked again
            if (!email.equalsIgnoreCase(user.email)) user.emailVerified = false;
            user.email = email;
            p.gender = req.field("gender");
            p.dob = req.field("dob");
            p.stateName = req.field("state");
            p.city = req.field("city");
            p.address = req.field("address");
            p.pincode = req.field("zipcode");
            user.lastState = p.stateName;
        }
        return status("success", "Profile updated");
    }

    private static Object levels(StubServer.Request req, State state) {
        State.User user = state.user(req);
        Profile p = profile(state, user);
        JsonObject out = new JsonObject();
        synchronized (state) {
            JsonArray levels = new JsonArray();
            JsonArray seed = state.list("levels");
            for (int i = 0; i < seed.size(); i++) {
                JsonObject l = seed.get(i).getAsJsonObject();
                JsonObject next = seed.get(Math.min(i + 1, seed.size() - 1)).getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("id", i + 1);
                row.addProperty("level", l.get("level").getAsInt());
                row.addProperty("name", l.get("name").getAsString());
                // what a level not yet in reach shows in place of its name (ShowLevelAdapter)
                row.addProperty("extraname", "Unlocks at " + l.get("points").getAsInt() + " points");
                row.addProperty("points", l.get("points").getAsInt());
                row.addProperty("reward", l.get("reward").getAsString());
                row.addProperty("rewardtext", "Rs " + l.get("reward").getAsString() + " bonus");
                // ShowLevelAdapter labels a row "Level " + nextlevel: the row's own level; the header's next level is currentlevel's
                row.addProperty("nextlevel", l.get("level").getAsInt());
                row.addProperty("nextlevelpoints", next.get("points").getAsInt());
                levels.add(row);
            }
            JsonObject[] lv = levelOf(state, p.points);
            JsonObject current = levels.get(lv[0].get("level").getAsInt() - 1).getAsJsonObject().deepCopy();
            current.addProperty("nextlevel", lv[1].get("level").getAsInt());
            out.add("levels", levels);
            out.addProperty("level", current.get("level").getAsInt());
            out.addProperty("points", p.points);
            out.add("currentlevel", current);
            user.level = current.get("level").getAsInt();
        }
        return out;
    }

    // ---- missions ----

    /** The key a claim is kept under: one per day, week or for all time. */
    private static String period(String type) {
        Calendar c = Calendar.getInstance();
        if (type.equals("daily")) return "d" + c.get(Calendar.YEAR) + "-" + c.get(Calendar.DAY_OF_YEAR);
        if (type.equals("weekly")) return "w" + c.get(Calendar.YEAR) + "-" + c.get(Calendar.WEEK_OF_YEAR);
        return "all";
    }

    private static String periodEnd(String type) {
        Calendar c = Calendar.getInstance();
        if (type.equals("alltime")) return "";
        if (type.equals("weekly")) c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek());
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.add(type.equals("weekly") ? Calendar.WEEK_OF_YEAR : Calendar.DAY_OF_YEAR, 1);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(c.getTime());
    }

    /** How much of a mission's task the user has done. */
    private static int progress(State state, State.User user, String task) {
        switch (task) {
            case "login":
                return 1;
            case "matches":
                return user.matchIds.size();
            case "referrals":
                int n = 0;
                for (State.User u : state.users()) if (u.referredBy.equals(user.uniqueId)) n++;
                return n;
            default:
                return 0;
        }
    }

    private static JsonObject mission(State state, State.User user, JsonObject m, int index) {
        JsonObject out = new JsonObject();
        String type = m.get("type").getAsString();
        out.addProperty("id", index + 1);
        out.addProperty("missionid", m.get("missionid").getAsString());
        out.addProperty("type", type);
        out.addProperty("title", m.get("title").getAsString());
        out.addProperty("discription", m.get("discription").getAsString());
        out.addProperty("reward", m.get("reward").getAsString());
        out.addProperty("amount", m.get("reward").getAsString());
        out.addProperty("rewardtype", "bonus");
        out.addProperty("points", m.get("points").getAsInt());
        out.addProperty("numberoftasks", m.get("numberoftasks").getAsInt());
        out.addProperty("taskcompleted", (double) Math.min(progress(state, user, m.get("task").getAsString()), m.get("numberoftasks").getAsInt()));
        out.addProperty("starttime", now());
        out.addProperty("endtime", periodEnd(type));
        out.addProperty("status", "active");
        out.addProperty("claimedstatus", "notclaimed");
        if (m.has("buttonname")) out.addProperty("buttonname", m.get("buttonname").getAsString());
        return out;
    }

    private static Object missions(StubServer.Request req, State state) {
        State.User user = state.user(req);
        Profile p = profile(state, user);
        JsonObject out = new JsonObject();
        synchronized (state) {
            JsonArray daily = new JsonArray(), weekly = new JsonArray(), alltime = new JsonArray();
            JsonArray seed = state.list("missions");
            for (int i = 0; i < seed.size(); i++) {
                JsonObject m = seed.get(i).getAsJsonObject();
                String type = m.get("type").getAsString();
                if (p.claims.contains(m.get("missionid").getAsString() + "@" + period(type))) continue;
                (type.equals("daily") ? daily : type.equals("weekly") ? weekly : alltime).add(mission(state, user, m, i));
            }
            out.add("daily", daily);
            out.add("weekly", weekly);
            out.add("alltime", alltime);
        }
        return out;
    }

    private static Object completedMissions(StubServer.Request req, State state) {
        State.User user = state.user(req);
        Profile p = profile(state, user);
        JsonArray out = new JsonArray();
        synchronized (state) {
            for (int i = p.claimed.size() - 1; i >= 0; i--) out.add(p.claimed.get(i).deepCopy());
        }
        return out;
    }

    /** Credits a finished, unclaimed mission's bonus and level points once per period. */
    private static Object claim(StubServer.Request req, State state) {
        State.User user = state.user(req);
        Profile p = profile(state, user);
        String id = req.field("missionid");
        synchronized (state) {
            JsonArray seed = state.list("missions");
            for (int i = 0; i < seed.size(); i++) {
                JsonObject m = seed.get(i).getAsJsonObject();
                if (!m.get("missionid").getAsString().equals(id)) continue;
                String key = id + "@" + period(m.get("type").getAsString());
                if (p.claims.contains(key)) return status("", "Reward already claimed");
                if (progress(state, user, m.get("task").getAsString()) < m.get("numberoftasks").getAsInt()) {
                    return status("", "Mission not completed yet");
                }
                double reward = m.get("reward").getAsDouble();
                p.claims.add(key);
                user.bonus += reward;
                WalletRoutes.bonusRow(WalletRoutes.ledger(state, user), reward, WalletRoutes.daysFromNow(WalletRoutes.BONUS_DAYS));
                p.points += m.get("points").getAsInt();
                user.level = levelOf(state, p.points)[0].get("level").getAsInt();
                JsonObject done = mission(state, user, m, i);
                done.addProperty("claimedstatus", "claimed");
                done.addProperty("status", "claimed");
                done.addProperty("endtime", now());
                JsonObject record = new JsonObject();  // the claim record the completed list shows
                record.addProperty("completeddate", now());
                record.addProperty("rewardtext", "Bonus " + reward);
                record.addProperty("points", m.get("points").getAsInt());
                done.add("CompletedMission", record);
                p.claimed.add(done);
                JsonObject out = status("success", "Reward credited");
                out.addProperty("bonusamount", reward);
                out.addProperty("instantamount", 0.0);
                out.addProperty("scratchcards", 0.0);
                out.addProperty("dipositedamount", "0");
                return out;
            }
        }
        return status("", "No such mission");
    }

    // ---- refer and earn, partner ----

    private static Object referAndEarn(StubServer.Request req, State state) {
        // The app sends an API key, not the session, as its bearer here: the user is the form's uniqueid.
        State.User user = state.userByUniqueId(req.field("uniqueid"));
        if (user == null) user = state.user(req);
        JsonObject out = new JsonObject();
        synchronized (state) {
            out.addProperty("s", "success");
            out.addProperty("r_c", user.referralCode);
            out.addProperty("r_a", "100");
            out.addProperty("r_t", "Invite friends with your code " + user.referralCode + " and earn Rs 100 when they play");
            out.addProperty("url", state.baseUrl() + "r/" + user.referralCode);
        }
        return out;
    }

    private static List<State.User> referred(State state, State.User user) {
        List<State.User> out = new ArrayList<>();
        for (State.User u : state.users()) if (u.referredBy.equals(user.uniqueId)) out.add(u);
        out.sort((a, b) -> a.uniqueId.compareTo(b.uniqueId));
        return out;
    }

    private static Object referrals(StubServer.Request req, State state, boolean more) {
        State.User user = state.user(req);
        JsonArray items = new JsonArray();
        double sum = 0;
        List<State.User> all;
        synchronized (state) {
            all = referred(state, user);
            int index = Math.max(0, req.intField("index", 0));
            for (int i = 0; i < all.size(); i++) {
                State.User u = all.get(i);
                double earned = u.matchIds.isEmpty() ? 0 : 100;
                sum += earned;
                if (i < index || items.size() == PAGE) continue;
                JsonObject row = new JsonObject();
                row.addProperty("username", u.name.isEmpty() ? u.phone.substring(0, 2) + "XXXXXX" + u.phone.substring(8) : u.name);
                row.addProperty("useruniqueid", u.uniqueId);
                row.addProperty("refereruniqueid", user.uniqueId);
                row.addProperty("step4amount", earned);
                row.addProperty("type", "show");
                items.add(row);
            }
        }
        if (more) return items;
        JsonObject out = new JsonObject();
        out.add("ReferalDetailsModal", items);
        out.addProperty("totalreferralcount", all.size());
        out.addProperty("totalreferralsum", sum);
        return out;
    }

    private static Object partnerDetail(StubServer.Request req, State state) {
        State.User user = state.user(req);
        Profile p = profile(state, user);
        JsonObject out = status("success", null);
        synchronized (state) {
            out.addProperty("sub", p.partner);
            if (p.partner.equals("approved")) {
                List<State.User> refs = referred(state, user);
                double deposits = 0;
                for (State.User u : refs) deposits += u.deposit;
                out.addProperty("t_a", String.valueOf(refs.size()));
                out.addProperty("t_t", "Referred users");
                out.addProperty("c_a", String.format(Locale.ROOT, "%.2f", deposits * 0.05));
                out.addProperty("c_t", "Commission");
                out.addProperty("p_a", String.format(Locale.ROOT, "%.2f", deposits));
                out.addProperty("p_t", "Deposits");
            }
        }
        return out;
    }

    /** An application with every field filled in is approved at once by this stand-in. */
    private static Object partnerApply(StubServer.Request req, State state) {
        State.User user = state.user(req);
        for (String f : new String[]{"name", "emailid", "phoneno", "referalcount", "channellinks"}) {
            if (req.field(f).trim().isEmpty()) return status("failed", "Something went wrong while submitting data");
        }
        if (!EMAIL.matcher(req.field("emailid").trim()).matches()) return status("failed", "Please enter valid Email ID");
        synchronized (state) {
            profile(state, user).partner = "approved";
        }
        return status("success", "Your partner application has been approved");
    }

    private static Object partnerReferrals(StubServer.Request req, State state) {
        State.User user = state.user(req);
        JsonArray out = new JsonArray();
        synchronized (state) {
            if (!profile(state, user).partner.equals("approved")) return out;
            List<State.User> refs = referred(state, user);
            int index = Math.max(0, req.intField("index", 0));
            for (int i = index; i < refs.size() && out.size() < PAGE; i++) {
                State.User u = refs.get(i);
                JsonObject row = new JsonObject();
                row.addProperty("r_n", u.name.isEmpty() ? u.uniqueId : u.name);
                row.addProperty("d_a", String.format(Locale.ROOT, "%.2f", u.deposit));
                row.addProperty("w_a", "0.00");
                row.addProperty("c_a", String.format(Locale.ROOT, "%.2f", u.deposit * 0.05));
                row.addProperty("t_a", String.format(Locale.ROOT, "%.2f", u.deposit));
                row.addProperty("tp_a", String.format(Locale.ROOT, "%.2f", u.deposit * 0.05));
                row.addProperty("type", "show");
                out.add(row);
            }
        }
        return out;
    }

    /** Links the user to a partner by the partner's code (a partner's referral code). */
    private static Object partnerId(StubServer.Request req, State state) {
        State.User user = state.user(req);
        String code = req.field("offercode").trim();
        synchronized (state) {
            State.User partner = code.isEmpty() ? null : state.userByReferralCode(code);
            if (partner == null || partner == user || !profile(state, partner).partner.equals("approved")) {
                return status("failure", "Invalid Partner Code");
            }
            if (user.referredBy.isEmpty()) user.referredBy = partner.uniqueId;
        }
        return status("success", "You are now linked with your partner");
    }

    // ---- leaderboards ----

    /** Every ranked player's points for a key (a series id, "daily" or "weekly"), highest first; the user included. */
    private static List<JsonObject> ranking(State state, State.User user, String key) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : state.object("leaderboards").getAsJsonArray("players")) {
            JsonObject p = e.getAsJsonObject();
            JsonElement pts = p.getAsJsonObject("pts").get(key);
            rows.add(row(p.get("uid").getAsString(), p.get("t_n").getAsString(), pts == null ? 0 : pts.getAsInt(), key));
        }
        if (user != null) {
            Profile me = profile(state, user);
            String team = me.teamname.isEmpty() ? (user.name.isEmpty() ? user.uniqueId : user.name) : me.teamname;
            rows.add(row(user.uniqueId, team, me.points + 10 * user.matchIds.size(), key));
        }
        rows.sort((a, b) -> Integer.compare(b.get("pts").getAsInt(), a.get("pts").getAsInt()));
        for (int i = 0; i < rows.size(); i++) rows.get(i).addProperty("rank", String.valueOf(i + 1));
        return rows;
    }

    /** The prize of a rank from the board's prizes (p_rank "n" or "from-to", p_name "Rs 500"): its amount, "0" when none. */
    private static String reward(JsonObject boards, int rank) {
        for (JsonElement e : boards.getAsJsonArray("prizes")) {
            String[] range = e.getAsJsonObject().get("p_rank").getAsString().split("-");
            if (rank >= Integer.parseInt(range[0]) && rank <= Integer.parseInt(range[range.length - 1])) {
                return e.getAsJsonObject().get("p_name").getAsString().replaceAll("[^0-9.]", "");
            }
        }
        return "0";
    }

    private static JsonObject row(String uid, String team, int points, String key) {
        JsonObject r = new JsonObject();
        r.addProperty("uid", uid);
        r.addProperty("s_id", key);
        r.addProperty("t_n", team);
        r.addProperty("pts", String.valueOf(points));
        r.addProperty("p_i", "");
        return r;
    }

    /** The picked series (form seriesid, else the first), or "weekly" for the period board. */
    private static Object leaderboard(StubServer.Request req, State state, String kind) {
        State.User user = state.userByToken(req.token);
        if (user == null) user = state.userByUniqueId(req.field("uniqueid"));
        if (user == null && !state.isDeviceToken(req.token)) state.user(req);
        JsonObject boards = state.object("leaderboards");
        JsonArray series = boards.getAsJsonArray("series");
        String key = req.field("seriesid");
        if (kind.equals("period")) {
            if (!key.equals("daily")) key = "weekly";
        } else if (key.isEmpty() || key.equals("-1")) key = series.get(0).getAsJsonObject().get("s_id").getAsString();
        // the period board's durations, the chosen one first (the app labels the board with the first entry)
        JsonArray periods = new JsonArray();
        for (String[] d : key.equals("daily") ? new String[][]{{"daily", "Today"}, {"weekly", "This week"}}
                : new String[][]{{"weekly", "This week"}, {"daily", "Today"}}) {
            JsonObject item = new JsonObject();
            item.addProperty("s_id", d[0]);
            item.addProperty("s_name", d[1]);
            item.addProperty("l_board", "show");
            periods.add(item);
        }
        JsonObject out = new JsonObject();
        synchronized (state) {
            List<JsonObject> rows = ranking(state, user, key);
            JsonArray lbd = new JsonArray(), top = new JsonArray(), legacy = new JsonArray();
            for (JsonObject r : rows) {
                // the period ("loser") board lists every rank; the series board shows the top three apart
                boolean inTop = top.size() < 3;
                if (inTop) top.add(r);
                if (!inTop || kind.equals("period")) lbd.add(r);
                JsonObject l = new JsonObject();
                l.addProperty("id", legacy.size() + 1);
                l.addProperty("uniqueid", r.get("uid").getAsString());
                l.addProperty("teamname", r.get("t_n").getAsString());
                l.addProperty("points", r.get("pts").getAsDouble());
                l.addProperty("rank", r.get("rank").getAsInt());
                l.addProperty("reward", reward(boards, r.get("rank").getAsInt()));
                l.addProperty("seriesid", key);
                l.addProperty("profileimage", "notset");
                l.addProperty("type", "show");
                legacy.add(l);
                if (user != null && r.get("uid").getAsString().equals(user.uniqueId)) {
                    out.addProperty("r", r.get("rank").getAsString());
                    out.addProperty("mr", r.get("rank").getAsString());
                    out.addProperty("wort", r.get("pts").getAsString());
                    out.add("myseriesdetail", l.deepCopy());
                }
            }
            out.addProperty("s", "success");
            out.addProperty("d", kind.equals("period") ? periods.get(0).getAsJsonObject().get("s_name").getAsString() : "");
            out.add("top", top);
            out.add("lbd", lbd);
            // the header of the legacy screen: how many ranks win a prize, and the prizes' total
            int winners = 0;
            for (JsonElement e : boards.getAsJsonArray("prizes")) {
                String[] range = e.getAsJsonObject().get("p_rank").getAsString().split("-");
                winners = Math.max(winners, Integer.parseInt(range[range.length - 1]));
            }
            double winnings = 0;
            for (int rank = 1; rank <= winners; rank++) winnings += Double.parseDouble(reward(boards, rank));
            JsonArray list = new JsonArray(), legacySeries = new JsonArray();
            for (JsonElement e : series) {
                JsonObject s = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("s_id", s.get("s_id").getAsString());
                item.addProperty("s_name", s.get("s_name").getAsString());
                item.addProperty("l_board", "show");
                // the legacy screen reads the same list by its own names
                item.addProperty("seriesid", s.get("s_id").getAsString());
                item.addProperty("seriesname", s.get("s_name").getAsString());
                list.add(item);
                JsonObject ls = new JsonObject();
                ls.addProperty("seriesid", s.get("s_id").getAsString());
                ls.addProperty("seriesname", s.get("s_name").getAsString());
                ls.addProperty("leaderboard", "show");
                legacySeries.add(ls);
                if (s.get("s_id").getAsString().equals(key)) {
                    JsonObject current = ls.deepCopy();
                    current.addProperty("winners", winners);
                    current.addProperty("winnings", winnings);
                    out.add("currentseries", current);
                }
            }
            out.add("serieslist", kind.equals("period") ? periods : list);
            JsonArray prizes = new JsonArray();
            for (JsonElement e : boards.getAsJsonArray("prizes")) prizes.add(e);
            out.add("prize", prizes);
            // SeriesLeadreBoard, the legacy screen's shape of the same answer
            out.add("leaderboard", legacy);
            out.add("series", legacySeries);
        }
        return out;
    }

    private static Object leaderboardMore(StubServer.Request req, State state) {
        JsonObject board = (JsonObject) leaderboard(req, state, "series");
        JsonArray all = board.getAsJsonArray("leaderboard"), out = new JsonArray();
        for (int i = Math.max(0, req.intField("index", 0)); i < all.size() && out.size() < PAGE; i++) out.add(all.get(i));
        return out;
    }

    /** One player's standing in a series with the matches that earned the points. */
    private static Object singleLeaderboard(StubServer.Request req, State state) {
        JsonObject board = (JsonObject) leaderboard(req, state, "series");
        String uid = req.field("uniqueid");
        JsonObject out = new JsonObject();
        out.addProperty("s", "success");
        for (JsonElement e : board.getAsJsonArray("leaderboard")) {
            JsonObject l = e.getAsJsonObject();
            if (!l.get("uniqueid").getAsString().equals(uid)) continue;
            out.addProperty("t", l.get("teamname").getAsString());
            out.addProperty("un", l.get("teamname").getAsString());
            out.addProperty("p", String.valueOf(l.get("points").getAsInt()));
            out.addProperty("r", String.valueOf(l.get("rank").getAsInt()));
            out.addProperty("sn", board.getAsJsonObject("currentseries").get("seriesname").getAsString());
        }
        // the matches that earned a player's points: a stand-in user's matches, 10 points each (as ranking counts them)
        JsonArray ldl = new JsonArray();
        State.User player = state.userByUniqueId(uid);
        if (player != null) {
            synchronized (state) {
                for (String matchId : player.matchIds) {
                    JsonObject match = state.match(matchId), row = new JsonObject();
                    if (match == null) continue;
                    row.addProperty("mid", matchId);
                    row.addProperty("tid", "");
                    for (JsonObject t : player.teams) {
                        if (t.get("matchid").getAsString().equals(matchId)) row.addProperty("tid", t.get("teamid").getAsString());
                    }
                    row.addProperty("mn", match.get("team1").getAsString() + " vs " + match.get("team2").getAsString());
                    row.addProperty("mt", state.startText(match));
                    row.addProperty("p", "10");
                    row.addProperty("s", state.phase(match));
                    ldl.add(row);
                }
            }
        }
        out.add("ldl", ldl);
        return out;
    }

    private static Object playerTeams(StubServer.Request req, State state) {
        State.User user = state.userByUniqueId(req.field("uniqueid"));
        JsonArray out = new JsonArray();
        if (user == null) return out;
        synchronized (state) {
            int n = 1;
            for (String matchId : user.matchIds) {
                JsonObject t = new JsonObject();
                t.addProperty("teamid", user.uniqueId + "-" + matchId);
                t.addProperty("teamname", "Team " + n++ + " (" + matchId + ")");
                t.addProperty("matchid", matchId);
                t.addProperty("seriesid", req.field("seriesid"));
                t.addProperty("uniqueid", user.uniqueId);
                t.addProperty("maxpoints", "10");
                out.add(t);
            }
        }
        return out;
    }

    // ---- help desk and support chat ----

    private static Object helpdesk(StubServer.Request req, State state) {
        state.user(req);
        JsonObject support = state.object("support");
        JsonObject out = new JsonObject();
        out.addProperty("supportemail", support.get("email").getAsString());
        out.addProperty("chatsupporttime", "10 AM to 10 PM");
        out.addProperty("showhowtoplay", "yes");
        out.addProperty("showtakebreak", "yes");
        out.addProperty("showmobilesupport", "no");
        out.addProperty("faqurl", state.baseUrl() + "pages/faq");
        for (String link : new String[]{"facebook", "twitter", "instagram", "youtube", "telegram"}) {
            out.addProperty(link, support.get(link).getAsString());
        }
        return out;
    }

    private static JsonObject message(String uid, String text, String conversationId) {
        JsonObject m = new JsonObject();
        m.addProperty("uniqueid", uid);
        m.addProperty("text", text);
        m.addProperty("type", "text");
        m.addProperty("time", now());
        m.addProperty("chatstatus", "sent");
        m.addProperty("conversationid", conversationId);
        return m;
    }

    private static Object conversationList(StubServer.Request req, State state) {
        State.User user = state.user(req);
        Profile p = profile(state, user);
        JsonArray out = new JsonArray();
        synchronized (state) {
            if (p.chat.isEmpty()) return out;
            JsonObject c = new JsonObject();
            c.addProperty("id", "C" + user.uniqueId);
            c.addProperty("assignedname", state.object("support").get("name").getAsString());
            c.addProperty("conversationstatus", "open");
            c.addProperty("supportstatus", "open");
            c.addProperty("time", p.chat.get(p.chat.size() - 1).get("time").getAsString());
            c.add("lastmessage", p.chat.get(p.chat.size() - 1).deepCopy());
            out.add(c);
        }
        return out;
    }

    private static Object conversation(StubServer.Request req, State state) {
        State.User user = state.user(req);
        Profile p = profile(state, user);
        JsonObject out = new JsonObject();
        synchronized (state) {
            JsonArray messages = new JsonArray();
            for (int i = Math.max(0, req.intField("index", 0)); i < p.chat.size(); i++) messages.add(p.chat.get(i).deepCopy());
            out.add("ConversationModal", messages);
            out.addProperty("conversationid", "C" + user.uniqueId);
            out.addProperty("supportname", state.object("support").get("name").getAsString());
            out.addProperty("supporttime", "10 AM to 10 PM");
        }
        return out;
    }

    /** Keeps the user's message; support's greeting answers the first message of a conversation. */
    private static Object sendChat(StubServer.Request req, State state) {
        State.User user = state.user(req);
        Profile p = profile(state, user);
        String text = req.field("chattext").trim();
        if (text.isEmpty()) return new JsonObject();
        String id = "C" + user.uniqueId;
        JsonObject mine = message(user.uniqueId, text, id);
        mine.addProperty("randomtext", req.field("randomtext"));
        synchronized (state) {
            boolean first = p.chat.isEmpty();
            p.chat.add(mine);
            if (first) p.chat.add(message("support", state.object("support").get("greeting").getAsString(), id));
        }
        return mine;
    }

    // ---- take a break, password ----

    private static Object takeBreak(StubServer.Request req, State state) {
        State.User user = state.user(req);
        int index = req.intField("selectedindex", 0);
        long end;
        try {
            end = Long.parseLong(req.field("endtime").trim());
        } catch (NumberFormatException e) {
            return status("failed", "Please Select Break Period");
        }
        if (index <= 0 || end <= System.currentTimeMillis()) return status("failed", "Please Select Break Period");
        synchronized (state) {
            Profile p = profile(state, user);
            p.breakEnd = Math.max(p.breakEnd, end);
        }
        return status("success", "Break taken");
    }

    /** The end of the user's break in epoch milliseconds, 0 when none was taken. */
    static long breakEnd(State state, State.User user) {
        synchronized (state) {
            return profile(state, user).breakEnd;
        }
    }

    private static Object changePassword(StubServer.Request req, State state) {
        State.User user = state.user(req);
        String password = req.field("newpassword"), old = req.field("oldpassword");
        synchronized (state) {
            Profile p = profile(state, user);
            if (!p.password.isEmpty() && !p.password.equals(old)) return status("failed", "Old password is incorrect");
            if (password.length() < 6) return status("failed", "Password should contain minimum 6 characters");
            p.password = password;
        }
        return status("success", "Password Successfully Changed");
    }
}
