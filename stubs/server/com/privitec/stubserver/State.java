// Stand-in for the app's backend, which can't be had: the in-memory state behind StubServer.
// Users, sessions and OTPs live here; the catalogue (matches, squads, contests, rummy tables,
// tournaments, offers, passes, notes) is loaded from one seed file, stubs/server/seed.json.
package com.privitec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

public final class State {

    /** Where the seed is read from: this system property, else stubs/server/seed.json, else the class path. */
    public static final String SEED_PROPERTY = "privitec.server.seed";

    /** One registered player. Handlers change fields while holding the State's lock. */
    public static final class User {
        public final String phone;
        public final String uniqueId;
        public String token;
        public String deviceId = "";
        public String name = "";
        public String referralCode;
        public String referredBy = "";
        public String preferredGame = "";
        public String firebaseToken = "";
        /** KYC as the app reads it: kyc "no" = not needed; kycVerified/panVerified "notsubmitted|submitted|verified|rejected". */
        public String kyc = "no";
        public String kycVerified = "notsubmitted";
        public String panVerified = "notsubmitted";
        public double deposit;
        public double winnings;
        public double bonus;
        public int tokens;
        public int level = 1;
        public boolean blocked;
        public String lastState = "";
        /** Verification (VerificationRoutes): e-mail and phone checks, and the kyc/pan/bank documents sent. */
        public String email = "";
        public boolean phoneVerified;
        public boolean emailVerified;
        public final Map<String, JsonObject> documents = new HashMap<>();
        /** Match ids the user has a team or a contest entry in ("my matches"). */
        public final Set<String> matchIds = new LinkedHashSet<>();
        /** Saved fantasy teams: teamid, matchid, teamname, players (the team routes write them, contests read them). */
        public final List<JsonObject> teams = new ArrayList<>();

        User(String phone, String uniqueId) {
            this.phone = phone;
            this.uniqueId = uniqueId;
        }

        /** The cash the app shows as "available": deposit, winnings and bonus together. */
        public double available() {
            return deposit + winnings + bonus;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final JsonObject seed;
    private final long seededAt = System.currentTimeMillis();
    private final Map<String, User> byPhone = new HashMap<>();
    private final Map<String, User> byToken = new HashMap<>();
    private final Set<String> deviceTokens = new HashSet<>();
    private final Set<String> devices = new HashSet<>();
    private final Map<String, String> otps = new HashMap<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private int nextUserNumber = 1001;
    private String baseUrl = StubServer.DEFAULT_URL;

    // Switches the app reads at start; tests may flip them.
    private String maintenance;
    private int minAppVersion;
    private int maxAppVersion;
    private String locationCheck;
    private final Set<String> bannedStates = new TreeSet<>();

    public State(JsonObject seed) {
        this.seed = seed;
        JsonObject config = seed.getAsJsonObject("config");
        maintenance = config.get("maintenance").getAsString();
        minAppVersion = config.get("minAppVersion").getAsInt();
        maxAppVersion = config.get("maxAppVersion").getAsInt();
        locationCheck = config.get("locationCheck").getAsString();
        for (JsonElement s : config.getAsJsonArray("bannedStates")) bannedStates.add(s.getAsString());
    }

    public static State fromSeed() {
        try {
            String file = System.getProperty(SEED_PROPERTY);
            Path path = Paths.get(file != null ? file : "stubs/server/seed.json");
            if (Files.exists(path)) {
                return new State(JsonParser.parseString(Files.readString(path)).getAsJsonObject());
            }
            try (InputStream in = State.class.getClassLoader().getResourceAsStream("seed.json")) {
                if (in == null) throw new IllegalStateException("seed.json not found at " + path.toAbsolutePath());
                return new State(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
            }
        } catch (IOException e) {
            throw new IllegalStateException("could not read the stub server seed", e);
        }
    }

    // ---- settings ----

    synchronized void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public synchronized String baseUrl() {
        return baseUrl;
    }

    /** "yes" or "no", as the app reads d[0]. */
    public synchronized String maintenance() {
        return maintenance;
    }

    public synchronized void setMaintenance(String yesOrNo) {
        maintenance = yesOrNo;
    }

    public synchronized int minAppVersion() {
        return minAppVersion;
    }

    public synchronized void setMinAppVersion(int version) {
        minAppVersion = version;
    }

    public synchronized void setMaxAppVersion(int version) {
        maxAppVersion = version;
    }

    /** The newest version: never below the minimum. */
    public synchronized int maxAppVersion() {
        return Math.max(maxAppVersion, minAppVersion);
    }

    /** "yes" makes the app check the device's location against the banned states, "no" skips it. */
    public synchronized String locationCheck() {
        return locationCheck;
    }

    public synchronized void setLocationCheck(String yesOrNo) {
        locationCheck = yesOrNo;
    }

    public synchronized Set<String> bannedStates() {
        return new TreeSet<>(bannedStates);
    }

    public synchronized void setBannedStates(Set<String> states) {
        bannedStates.clear();
        bannedStates.addAll(states);
    }

    /** A value from the seed's "config" object. */
    public synchronized JsonElement config(String key) {
        return seed.getAsJsonObject("config").get(key);
    }

    // ---- sessions and sign-in ----

    /** The device token createlogintoken hands out; it only allows asking for and checking an OTP. */
    public synchronized String issueDeviceToken(String deviceId) {
        String token = "dev-" + UUID.randomUUID();
        deviceTokens.add(token);
        if (!deviceId.isEmpty()) devices.add(deviceId);
        return token;
    }

    public synchronized boolean isDeviceToken(String token) {
        return deviceTokens.contains(token);
    }

    /** True for a device id that createlogintoken issued a first-run token to. */
    public synchronized boolean isDevice(String deviceId) {
        return devices.contains(deviceId);
    }

    /** Creates and remembers a 4-digit OTP for the phone number. */
    public synchronized String issueOtp(String phone) {
        String otp = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        otps.put(phone, otp);
        return otp;
    }

    /** The OTP last sent to this phone number and not yet used, or null. */
    public synchronized String lastOtp(String phone) {
        return otps.get(phone);
    }

    /** True when the OTP is the one sent to the phone; a correct OTP is used up. */
    public synchronized boolean useOtp(String phone, String otp) {
        if (otp == null || otp.isEmpty() || !otp.equals(otps.get(phone))) return false;
        otps.remove(phone);
        return true;
    }

    /** Signs the phone's user in (registering it when new) with a fresh login token. */
    public synchronized User signIn(String phone, String deviceId) {
        User user = byPhone.get(phone);
        if (user == null) {
            user = new User(phone, "U" + nextUserNumber++);
            user.referralCode = "REF" + user.uniqueId.substring(1) + phone.substring(Math.max(0, phone.length() - 3));
            user.bonus = config("signupBonus").getAsDouble();
            byPhone.put(phone, user);
        }
        if (user.token != null) byToken.remove(user.token);
        user.token = "tok-" + UUID.randomUUID();
        user.deviceId = deviceId;
        byToken.put(user.token, user);
        return user;
    }

    public synchronized boolean isRegistered(String phone) {
        return byPhone.containsKey(phone);
    }

    public synchronized User userByPhone(String phone) {
        return byPhone.get(phone);
    }

    public synchronized User userByToken(String token) {
        return byToken.get(token);
    }

    public synchronized User userByUniqueId(String uniqueId) {
        for (User u : byPhone.values()) {
            if (u.uniqueId.equals(uniqueId)) return u;
        }
        return null;
    }

    public synchronized User userByReferralCode(String code) {
        for (User u : byPhone.values()) {
            if (u.referralCode.equalsIgnoreCase(code)) return u;
        }
        return null;
    }

    /** Every registered user, in no set order. */
    public synchronized List<User> users() {
        return new ArrayList<>(byPhone.values());
    }

    /** The signed-in user of the request, or the app's unauthorised answer (HTTP 401). */
    public synchronized User user(StubServer.Request req) {
        User user = byToken.get(req.token);
        if (user == null) {
            JsonObject body = new JsonObject();
            body.addProperty("status", "unauthorised");
            body.addProperty("s", "wrongtoken");
            body.addProperty("message", "Unauthorised");
            throw new StubServer.HttpError(401, body);
        }
        return user;
    }

    /** Keeps what the app reports (locations, deep links, issues) so tests can look at it. */
    public synchronized void report(String kind, StubServer.Request req) {
        JsonObject entry = new JsonObject();
        entry.addProperty("kind", kind);
        req.fields.forEach(entry::addProperty);
        reports.add(entry);
    }

    public synchronized List<JsonObject> reports(String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : reports) if (r.get("kind").getAsString().equals(kind)) out.add(r.deepCopy());
        return out;
    }

    /** Keeps a file PUT to the server (the app's S3 image uploads), by request path. */
    public synchronized void putUpload(String path, byte[] bytes) {
        uploads.put(path, bytes);
    }

    /** The uploaded file whose path ends with the given folder and name, or null. */
    public synchronized byte[] upload(String folderAndName) {
        for (Map.Entry<String, byte[]> e : uploads.entrySet()) {
            if (e.getKey().endsWith("/" + folderAndName)) return e.getValue();
        }
        return null;
    }

    // ---- catalogue ----

    /** A copy of a top-level seed list: "matches", "contests", "rummytables", "tournaments", "offers", "passes". */
    public synchronized JsonArray list(String key) {
        JsonElement e = seed.get(key);
        return e == null ? new JsonArray() : e.getAsJsonArray().deepCopy();
    }

    /** A copy of a top-level seed object ("leaderboards", "support"), or an empty object. */
    public synchronized JsonObject object(String key) {
        JsonElement e = seed.get(key);
        return e == null ? new JsonObject() : e.getAsJsonObject().deepCopy();
    }

    /** A copy of a team (name, sport, players) by its short name. */
    public synchronized JsonObject team(String shortName) {
        return seed.getAsJsonObject("teams").getAsJsonObject(shortName).deepCopy();
    }

    /** A copy of the match, or null. */
    public synchronized JsonObject match(String matchId) {
        for (JsonElement e : seed.getAsJsonArray("matches")) {
            if (e.getAsJsonObject().get("matchid").getAsString().equals(matchId)) return e.getAsJsonObject().deepCopy();
        }
        return null;
    }

    /** Matches of one sport ("cricket", "football", "kabaddi"), earliest start first. */
    public synchronized List<JsonObject> matches(String sport) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("matches")) {
            if (e.getAsJsonObject().get("sport").getAsString().equals(sport)) out.add(e.getAsJsonObject().deepCopy());
        }
        out.sort((a, b) -> Long.compare(startMillis(a), startMillis(b)));
        return out;
    }

    /** The match start: the seed gives it in minutes from the moment the state was seeded. */
    public long startMillis(JsonObject match) {
        return seededAt + match.get("startsInMinutes").getAsLong() * 60_000L;
    }

    /** An offer's end: the seed gives it in minutes from the moment the state was seeded. */
    public long endMillis(JsonObject offer) {
        return seededAt + offer.get("endsInMinutes").getAsLong() * 60_000L;
    }

    /** "upcoming" before the start, "live" until the match's duration has passed, then "completed". */
    public String phase(JsonObject match) {
        long now = System.currentTimeMillis();
        long start = startMillis(match);
        if (now < start) return "upcoming";
        if (now < start + match.get("durationMinutes").getAsLong() * 60_000L) return "live";
        return "completed";
    }

    /** The start time in the app's "yyyy-MM-dd HH:mm:ss" format. */
    public String startText(JsonObject match) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date(startMillis(match)));
    }

    /** Notes by tab name, as the app stores them: each value is a NoteModal in JSON text. */
    public synchronized JsonObject notes() {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("notes").entrySet()) {
            out.addProperty(e.getKey(), e.getValue().toString());
        }
        return out;
    }

    /** Puts a tab's note (a NoteModal's JSON), as the backend's notes page does; gives the note it replaces. */
    public synchronized JsonObject setNote(String tab, JsonObject note) {
        JsonElement old = seed.getAsJsonObject("notes").get(tab);
        seed.getAsJsonObject("notes").add(tab, note);
        return old == null ? null : old.getAsJsonObject();
    }
}
