// Stand-in for the app's backend, which can't be had: start, sign-in and home endpoints
// (session token, OTP login, startup settings, name registration, notes, wallet chip, match lists).
package com.privitec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class StartRoutes {

    private StartRoutes() {
    }

    /** Every short code UserSharedPreferences.getUrl maps; all point at this server. */
    private static final String[] URL_CODES = {"aa", "aad", "aof", "cc", "cct", "cjc", "cjoc", "cl", "cll", "ct",
            "cut", "fct", "fjc", "fjoc", "fll", "fut", "gct", "gld", "go", "gpc", "gut", "inc", "iu", "iuu", "kct",
            "kjc", "kjoc", "kll", "kut", "lcac", "lccc", "lfac", "lkac", "lmu", "mi", "ml", "mu", "of", "ps", "rtrn",
            "rtt", "rzp", "sp", "umc", "vo", "wai", "wdl", "wi"};

    private static final int PAGE_SIZE = 10;

    static void register(StubServer server) {
        server.route("createlogintoken", StartRoutes::createLoginToken);
        server.route("getotp", StartRoutes::getOtp);
        server.route("userdetails", StartRoutes::userDetails);
        server.route("setnameregister", StartRoutes::setName);
        server.route("submitpreferredgame", StartRoutes::setName);
        server.route("getweburl", StartRoutes::webUrl);
        server.route("getappupdatedetail", StartRoutes::appUpdate);
        // the info pages getweburl points at (pages/<key>), and each game's how-to-play page (howtoplay<gameid>)
        JsonObject pages = server.state().object("pages");
        for (String key : pages.keySet()) server.route(key, (req, state) -> page(state, pages.getAsJsonArray(key), ""));
        java.util.Set<String> games = new java.util.TreeSet<>();
        for (JsonElement g : server.state().list("gamecontests")) games.add(g.getAsJsonObject().get("gameid").getAsString());
        for (String game : games) {
            server.route("howtoplay" + game, (req, state) -> page(state, pages.getAsJsonArray("howtoplay"), game));
        }
        server.route("submitdeeplinkdata", (req, state) -> report("deeplink", req, state));
        server.route("submituserlocationdetail", (req, state) -> report("location", req, state));
        server.route("submitbannedlocations", (req, state) -> report("bannedlocation", req, state));
        server.route("submitlocationissues", (req, state) -> report("locationissue", req, state));
        server.route("getnotes", StartRoutes::notes);
        server.route("updatefirebasetoken", StartRoutes::firebaseToken);
        server.route("getwalletinfo", StartRoutes::walletInfo);

        for (String[] sport : new String[][]{
                // sport, upcoming, my upcoming, my live, my completed
                {"cricket", "getupcomingmatches", "getmyupcomingmatches", "getmylivematches", "getmycompletedmatches"},
                {"football", "getfootballupcomingmatches", "getfootballmyupcomingmatches", "footballgetmylivematches", "footballgetmycompletedmatches"},
                {"kabaddi", "getkabaddiupcomingmatches", "getkabaddimyupcomingmatches", "kabaddigetmylivematches", "kabaddigetmycompletedmatches"}}) {
            String name = sport[0];
            server.route(sport[1], (req, state) -> matchList(req, state, name, "upcoming", false, "upcomingmatches"));
            server.route(sport[2], (req, state) -> matchList(req, state, name, "upcoming", true, null));
            server.route(sport[3], (req, state) -> matchList(req, state, name, "live", true, "livematches"));
            server.route(sport[4], (req, state) -> matchList(req, state, name, "completed", true, "completedmatches"));
        }
    }

    // ---- start and sign-in ----

    private static Object createLoginToken(StubServer.Request req, State state) {
        JsonObject out = new JsonObject();
        out.addProperty("s", "success");
        out.addProperty("nt", state.issueDeviceToken(req.field("deviceid")));
        out.addProperty("MIN_V", String.valueOf(state.minAppVersion()));
        out.addProperty("MAX_V", String.valueOf(state.maxAppVersion()));
        out.addProperty("tc", state.config("truecaller").getAsString());
        out.addProperty("av", state.config("ageVerification").getAsString());
        out.addProperty("ac", state.config("autoAccept").getAsString());
        out.addProperty("gou", "");
        out.addProperty("vou", "");
        return out;
    }

    private static Object getOtp(StubServer.Request req, State state) {
        requireDevice(req, state);
        String phone = req.field("phoneno");
        JsonObject out = new JsonObject();
        if (!phone.matches("\\d{10}")) {
            out.addProperty("s", "failed");
            out.addProperty("t", "Invalid Number");
            return out;
        }
        state.issueOtp(phone);
        out.addProperty("s", "success");
        out.addProperty("t", state.isRegistered(phone) ? "login" : "register");
        return out;
    }

    /** One path, three shapes: type "splash" (session check), "verifyotp" and "truelogin" (sign-in). */
    private static Object userDetails(StubServer.Request req, State state) {
        String type = req.field("type");
        JsonObject failed = new JsonObject();
        failed.addProperty("s", "failed");
        if (type.equalsIgnoreCase("splash")) {
            State.User user = state.userByToken(req.token);
            if (user == null) {
                JsonObject out = new JsonObject();
                out.addProperty("s", "wrongtoken");
                return out;
            }
            return session(user, state, "login", req);
        }
        if (type.equalsIgnoreCase("verifyotp")) {
            requireDevice(req, state);
            String phone = req.field("phoneno");
            if (!state.useOtp(phone, req.field("otp"))) {
                failed.addProperty("t", "Incorrect OTP");
                return failed;
            }
            boolean registered = state.isRegistered(phone);
            State.User user = state.signIn(phone, req.field("deviceid"));
            return session(user, state, registered ? "login" : "register", req);
        }
        if (type.equalsIgnoreCase("truelogin")) {
            // The Truecaller check itself is a sign-in service that is not rebuilt: the number is taken as given.
            requireDevice(req, state);
            String phone = req.field("phoneno").replaceAll("\\D", "");
            if (phone.length() > 10) phone = phone.substring(phone.length() - 10);
            if (phone.length() != 10) return failed;
            boolean registered = state.isRegistered(phone);
            State.User user = state.signIn(phone, req.field("deviceid"));
            synchronized (state) {
                if (user.name.isEmpty()) user.name = req.field("name").trim();
            }
            return session(user, state, registered ? "login" : "register", req);
        }
        return failed;
    }

    /** The startup answer (SplashNewModal) for a signed-in user. */
    private static JsonObject session(State.User user, State state, String loginType, StubServer.Request req) {
        JsonObject out = new JsonObject();
        long breakEnd = ProfileRoutes.breakEnd(state, user);
        // d[5], the partner page: "update" for an app older than the newest version the settings name
        String partner = req.intField("_v", state.maxAppVersion()) < state.maxAppVersion() ? "update" : "yes";
        synchronized (state) {
            out.addProperty("s", "success");
            out.addProperty("t", loginType);
            out.addProperty("nt", user.token);
            out.addProperty("uid", user.uniqueId);
            out.addProperty("n", user.name);
            out.addProperty("no", user.phone);
            out.addProperty("pg", user.preferredGame);
            out.addProperty("rc", user.referralCode);
            out.addProperty("wd", user.available() + "," + user.tokens);
            out.addProperty("kyc", user.kyc);
            out.addProperty("v", user.kycVerified + "," + user.panVerified);
            out.addProperty("l", user.level);
            out.addProperty("bl", user.blocked ? "yes" : "no");
            String banned = String.join(",", state.bannedStates());
            out.addProperty("bs", banned);
            out.addProperty("rbs", banned);
            out.addProperty("okc", state.config("outsideKycCheck").getAsString());
            out.addProperty("cv", "1," + state.minAppVersion() + "," + state.maxAppVersion() + ",1,1,1,1,1,1,1,1,"
                    + state.config("noteVersion").getAsInt());
            String check = state.locationCheck();
            out.addProperty("d", state.maintenance() + ",no," + check + "," + check + ",yes," + partner + ",yes,yes");
            out.addProperty("cil", check);
            out.addProperty("h", "24,6,24,24,24");
            out.addProperty("isb", breakEnd > System.currentTimeMillis() ? "yes" : "no");
            out.addProperty("et", String.valueOf(breakEnd));
            out.addProperty("isp", "no");
            out.addProperty("psc", "no");
            out.addProperty("ispo", "no");
            out.addProperty("f_tab", state.config("fourthTab").getAsString());
            out.add("fs", state.list("promos"));
            out.addProperty("MIN_V", String.valueOf(state.minAppVersion()));
            out.addProperty("MAX_V", String.valueOf(state.maxAppVersion()));
            JsonObject mappings = new JsonObject();
            for (String code : URL_CODES) mappings.addProperty(code, "m1");
            JsonObject urls = new JsonObject();
            urls.addProperty("m1", state.baseUrl());
            out.addProperty("ums", mappings.toString());
            out.addProperty("uls", urls.toString());
        }
        return out;
    }

    /** EnterUsername's setnameregister and the preferred-game picker's submitpreferredgame. */
    private static Object setName(StubServer.Request req, State state) {
        State.User user = state.user(req);
        String name = req.field("name").trim();
        String code = req.field("referalcode").trim();
        JsonObject out = new JsonObject();
        synchronized (state) {
            State.User referrer = code.isEmpty() ? null : state.userByReferralCode(code);
            if (req.name.equals("setnameregister") && name.isEmpty()) {
                out.addProperty("status", "failed");
                out.addProperty("msg", "Please enter your name");
                return out;
            }
            if (!code.isEmpty() && (referrer == null || referrer == user)) {
                out.addProperty("status", "failed");
                out.addProperty("msg", "Invalid referral code");
                return out;
            }
            if (!name.isEmpty()) user.name = name;
            if (referrer != null && user.referredBy.isEmpty()) user.referredBy = referrer.uniqueId;
            if (!req.field("preferredgame").isEmpty()) user.preferredGame = req.field("preferredgame");
            out.addProperty("status", "success");
            out.addProperty("name", user.name);
            out.addProperty("uniqueid", user.uniqueId);
            out.addProperty("referalcode", user.referralCode);
        }
        return out;
    }

    /** Public pages: asked for before sign-in too (the login screen's terms and privacy policy). */
    private static Object webUrl(StubServer.Request req, State state) {
        String key = req.field("weburl");
        JsonElement configured = state.config("weburls").getAsJsonObject().get(key);
        JsonObject out = new JsonObject();
        String url = configured != null ? configured.getAsString() : state.baseUrl() + "pages/" + key;
        out.addProperty("url", url);
        out.addProperty("weburl", url); // MaintainanceActivity reads PointSystemModel.getWeburl()
        return out;
    }

    /** An info page as plain HTML: the seed's title and text, with the game's name for a game's how-to-play page. */
    private static byte[] page(State state, JsonArray page, String gameId) {
        String title = page.get(0).getAsString();
        for (JsonElement g : state.list("gamecontests")) {
            if (g.getAsJsonObject().get("gameid").getAsString().equals(gameId)) title += ": " + g.getAsJsonObject().get("gamename").getAsString();
        }
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + page.get(1).getAsString() + "</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    private static Object appUpdate(StubServer.Request req, State state) {
        state.user(req);
        JsonObject out = new JsonObject();
        int current = req.intField("currentversion", 0);
        out.addProperty("status", current < state.maxAppVersion() ? "success" : "uptodate");
        out.addProperty("newappversion", state.maxAppVersion());
        out.addProperty("apklink", state.baseUrl() + "app.apk");
        out.add("updatedata", state.config("updateNotes"));
        return out;
    }

    /**
     * Fire-and-forget reports: kept in the state for tests; any known session or device token may send them,
     * and before sign-in (no token yet) a device that was issued a first-run token.
     */
    private static Object report(String kind, StubServer.Request req, State state) {
        if (state.userByToken(req.token) == null && !state.isDevice(req.field("deviceid"))) requireDevice(req, state);
        state.report(kind, req);
        JsonObject out = new JsonObject();
        out.addProperty("status", "success");
        return out;
    }

    // ---- home ----

    private static Object notes(StubServer.Request req, State state) {
        state.user(req);
        JsonObject out = new JsonObject();
        out.addProperty("status", "success");
        out.addProperty("notedata", state.notes().toString());
        out.addProperty("nv", state.config("noteVersion").getAsInt());
        return out;
    }

    private static Object firebaseToken(StubServer.Request req, State state) {
        State.User user = state.user(req);
        synchronized (state) {
            user.firebaseToken = req.field("token");
        }
        JsonObject out = new JsonObject();
        out.addProperty("status", "success");
        return out;
    }

    /** WalletInfoModal for the wallet chip and wallet screens. */
    private static Object walletInfo(StubServer.Request req, State state) {
        State.User user = state.user(req);
        JsonObject out = new JsonObject();
        synchronized (state) {
            out.addProperty("status", "success");
            out.addProperty("availableamonut", user.available());
            out.addProperty("amountadded", user.deposit);
            out.addProperty("winningamount", user.winnings);
            out.addProperty("bonusamount", user.bonus);
            out.addProperty("availabletoken", user.tokens);
            out.addProperty("instantcash", WalletRoutes.instantCash(state, user));
            out.addProperty("freecash", 0.0);
            out.addProperty("kycverification", user.kycVerified);
            out.addProperty("unlokedcards", WalletRoutes.unscratchedCards(state, user));
            // the wallet's TDS and GST rows: "yes" when the user has such statements
            out.addProperty("tds", WalletRoutes.taxes(state, user, "tds").size() > 0 ? "yes" : "no");
            out.addProperty("gst", WalletRoutes.taxes(state, user, "gst").size() > 0 ? "yes" : "no");
            WalletRoutes.convertOffer(out, user);
            out.addProperty("c_image", "convert.png"); // the home convert dialog's picture
            out.addProperty("height", "small");
        }
        return out;
    }

    /**
     * Match lists. All upcoming matches of the sport, or only the user's own ("my") matches in the
     * phase, paged by item offset ("index"). listKey null answers a bare list.
     */
    static Object matchList(StubServer.Request req, State state, String sport, String phase,
                            boolean mine, String listKey) {
        State.User user = state.user(req);
        JsonArray items = new JsonArray();
        List<JsonObject> matches = state.matches(sport);
        if (phase.equals("completed")) java.util.Collections.reverse(matches);
        int skip = Math.max(0, req.intField("index", 0));
        for (JsonObject match : matches) {
            if (!state.phase(match).equals(phase)) continue;
            synchronized (state) {
                if (mine && !user.matchIds.contains(match.get("matchid").getAsString())) continue;
            }
            if (skip-- > 0) continue;
            if (items.size() == PAGE_SIZE) break;
            items.add(describe(match, state, phase));
        }
        if (listKey == null) return items;
        JsonObject out = new JsonObject();
        out.addProperty("status", "success");
        out.add(listKey, items);
        return out;
    }

    /** One match as UpcominMatchModal, LiveMatchModal or ResultMatchModal read it. */
    private static JsonObject describe(JsonObject match, State state, String phase) {
        JsonObject team1 = state.team(match.get("team1").getAsString());
        JsonObject team2 = state.team(match.get("team2").getAsString());
        JsonObject out = new JsonObject();
        out.addProperty("matchid", match.get("matchid").getAsString());
        out.addProperty("sport", match.get("sport").getAsString());
        out.addProperty("matchname", match.get("team1").getAsString() + " vs " + match.get("team2").getAsString());
        out.addProperty("matchnumber", match.get("series").getAsString());
        out.addProperty("seriesname", match.get("series").getAsString());
        out.addProperty("team1name", team1.get("name").getAsString());
        out.addProperty("team2name", team2.get("name").getAsString());
        out.addProperty("team1shortname", match.get("team1").getAsString());
        out.addProperty("team2shortname", match.get("team2").getAsString());
        out.addProperty("team1flagurl", "");
        out.addProperty("team2flagurl", "");
        out.addProperty("fantasyclosetime", state.startText(match));
        out.addProperty("matchstarttime", state.startText(match));
        out.addProperty("fantasyshowstatus", "show");
        out.addProperty("matchstatus", "notset");
        out.addProperty("type", "show"); // adapters' row kind ("load" = their footer)
        switch (phase) {
            case "upcoming":
                out.addProperty("status", "show");
                out.addProperty("playing11", "no");
                out.addProperty("popular", match.has("popular") ? match.get("popular").getAsString() : "no");
                break;
            case "live":
                out.addProperty("status", "live");
                out.addProperty("conteststatus", "show");
                break;
            default:
                out.addProperty("status", "completed");
                out.addProperty("statustext", "Completed");
                out.addProperty("matchstatus", "Completed");
        }
        return out;
    }

    /** Sign-in calls carry the device token from createlogintoken. */
    private static void requireDevice(StubServer.Request req, State state) {
        if (!state.isDeviceToken(req.token)) state.user(req);
    }
}
