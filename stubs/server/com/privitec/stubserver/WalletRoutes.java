// Stand-in for the app's backend (which can't be had): the endpoints of the wallet part.
// Each user's ledger (orders, transactions, withdrawal requests, passes, scratch cards, daily
// rewards) lives beside the State; balances are the State's User deposit, winnings and bonus.
// No money moves: an order is paid only when the Cashfree stand-in reported it paid.
package com.privitec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

final class WalletRoutes {
    private WalletRoutes() {}

    static final double MIN_ADD = 10, MAX_ADD = 10000, MIN_WITHDRAW = 200, MAX_WITHDRAW = 10000;
    static final double GST_PERCENT = 28;
    /** Share of a converted amount added as bonus. */
    static final double CONVERT_BONUS = 0.10;
    /** Days an offer's bonus lasts. */
    static final int BONUS_DAYS = 30;
    private static final int PAGE = 20;

    /** One user's wallet history. Guarded by the State's lock. */
    static final class Ledger {
        final Map<String, JsonObject> orders = new HashMap<>();
        final List<JsonObject> transactions = new ArrayList<>();
        final List<JsonObject> withdrawals = new ArrayList<>();
        final List<JsonObject> bonuses = new ArrayList<>();
        final List<JsonObject> passes = new ArrayList<>();
        final List<JsonObject> cards = new ArrayList<>();
        final List<JsonObject> instant = new ArrayList<>();
        int rewardDays;
        String lastRewardDate = "";
        String upiId = "";
        /** The Paytm number waiting for its OTP, and the one verified. */
        String paytmPending = "", paytmNumber = "";
    }

    private static final Map<State, Map<String, Ledger>> LEDGERS = new WeakHashMap<>();
    private static int next = 1;

    static void register(StubServer server) {
        server.route("getwalletdetail", WalletRoutes::walletDetail);
        server.route("addcashoffers", WalletRoutes::addCashOffers);
        server.route("validateoffercode", WalletRoutes::validateOfferCode);
        server.route("generatepaymenttoken", WalletRoutes::createOrder);
        server.route("cashfreeverifypayment", WalletRoutes::verifyPayment);
        server.route("cforder", WalletRoutes::gatewayOrder);
        server.route("submitrazarpayfailure", WalletRoutes::razorpayFailure);
        server.route("getwithdrwalinfo", WalletRoutes::withdrawInfo);
        server.route("submitupidetail", WalletRoutes::submitUpi);
        server.route("sendpaytmotp", WalletRoutes::sendPaytmOtp);
        server.route("verifypaytmotp", WalletRoutes::verifyPaytmOtp);
        server.route("gettds", (req, state) -> taxes(state, state.user(req), "tds"));
        server.route("getgstinvoice", (req, state) -> taxes(state, state.user(req), "gst"));
        server.route("withdrawamount", WalletRoutes::withdraw);
        server.route("getcashtransaction", (req, state) -> page(ledger(req, state).transactions, req, state));
        server.route("getwalletrequests", (req, state) -> page(ledger(req, state).withdrawals, req, state));
        server.route("getcashtransactiondetail", WalletRoutes::transactionDetail);
        server.route("getbonustransaction", (req, state) -> page(ledger(req, state).bonuses, req, state));
        server.route("getinstanttransaction", (req, state) -> page(ledger(req, state).instant, req, state));
        server.route("getconvertdetail", WalletRoutes::convertDetail);
        server.route("convertamount", WalletRoutes::convert);
        server.route("getmyoffercards", WalletRoutes::offerCards);
        server.route("getmyscratchcards", WalletRoutes::scratchCards);
        server.route("cardscratched", WalletRoutes::scratch);
        server.route("getpasses", WalletRoutes::passes);
        server.route("pass.png", (req, state) -> passArt());
        server.route("convert.png", (req, state) -> passArt()); // the home convert dialog's picture (c_image)
        server.route("getpasscost", WalletRoutes::passCost);
        server.route("buypass", WalletRoutes::buyPass);
        server.route("getpurchasedpasses", WalletRoutes::myPasses);
        server.route("getfreeentries", WalletRoutes::freeEntries);
        server.route("getdailyrewrds", WalletRoutes::dailyRewards);
        server.route("adddailyreward", WalletRoutes::claimDailyReward);
    }

    // ---- ledger helpers ----

    static Ledger ledger(StubServer.Request req, State state) {
        return ledger(state, state.user(req));
    }

    static Ledger ledger(State state, State.User user) {
        synchronized (state) {
            Map<String, Ledger> all = LEDGERS.computeIfAbsent(state, s -> new HashMap<>());
            return all.computeIfAbsent(user.uniqueId, id -> {
                Ledger l = new Ledger();
                // every player starts with the seed's welcome scratch cards
                for (JsonElement c : state.list("welcomecards")) {
                    l.cards.add(card(c.getAsJsonObject().get("reward").getAsInt(), c.getAsJsonObject().get("scratchcardtype").getAsString()));
                }
                return l;
            });
        }
    }

    /** The instant cash left: the instant entries' remaining amounts. */
    static double instantCash(State state, State.User user) {
        Ledger l = ledger(state, user);
        synchronized (state) {
            double sum = 0;
            for (JsonObject i : l.instant) sum += Double.parseDouble(i.get("remainingamount").getAsString());
            return sum;
        }
    }

    /** The scratch cards not yet scratched. */
    static int unscratchedCards(State state, State.User user) {
        Ledger l = ledger(state, user);
        synchronized (state) {
            int n = 0;
            for (JsonObject c : l.cards) if (c.get("isscratched").getAsString().equals("no")) n++;
            return n;
        }
    }

    /** The convert offer: "yes" with its text when the user has winnings to convert (convert() adds CONVERT_BONUS of it as bonus). */
    static void convertOffer(JsonObject out, State.User user) {
        boolean offer = user.winnings > 0;
        out.addProperty("show_c_amount", offer ? "yes" : "no");
        if (offer) {
            out.addProperty("converttext", "Convert your ₹" + money(user.winnings) + " winnings to deposit and get ₹"
                    + money(user.winnings * CONVERT_BONUS) + " extra as bonus");
            out.addProperty("c_min_amount", 1.0);
            out.addProperty("c_max_amount", user.winnings);
        }
    }

    /**
     * Free entries a user's passes give in a match: the entries left on the passes of its sport, where getfreeentries
     * offers them to claim (an upcoming match within a day that the user has not played).
     */
    static int freeEntries(State state, State.User user, JsonObject match) {
        Ledger l = ledger(state, user);
        synchronized (state) {
            if (!state.phase(match).equals("upcoming") || user.matchIds.contains(match.get("matchid").getAsString())
                    || state.startMillis(match) > System.currentTimeMillis() + 86_400_000L) return 0;
            int n = 0;
            for (JsonObject b : l.passes) {
                JsonObject p = seedPass(state, b.get("passid").getAsString());
                if (p != null && p.get("sport").getAsString().equals(match.get("sport").getAsString())) n += Math.max(0, b.get("left").getAsInt());
            }
            return n;
        }
    }

    static String daysFromNow(int days) {
        return time(System.currentTimeMillis() + days * 86400000L);
    }

    /** A moment as the app's dates read: "yyyy-MM-dd HH:mm:ss". */
    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }

    private static synchronized String nextId(String prefix) {
        return prefix + (1000 + next++);
    }

    private static String now() {
        return time(System.currentTimeMillis());
    }

    /** A scratch card of one of the kinds the app shows: cashbonus, cashwinnings, tokens or instantcash. */
    private static JsonObject card(int reward, String kind) {
        JsonObject c = new JsonObject();
        c.addProperty("id", Integer.parseInt(nextId("").trim()));
        c.addProperty("scratchcardid", nextId("SC"));
        c.addProperty("scratchcardtype", kind);
        c.addProperty("type", kind);
        c.addProperty("reward", String.valueOf(reward));
        c.addProperty("startdate", now());
        c.addProperty("expirydate", daysFromNow(7));
        c.addProperty("status", "active");
        c.addProperty("isscratched", "no");
        return c;
    }

    /** A bonus credited: its row in the bonus list, until its expiry. */
    static void bonusRow(Ledger l, double amount, String expirydate) {
        JsonObject b = new JsonObject();
        b.addProperty("remainingamount", money(amount));
        b.addProperty("addeddate", now());
        b.addProperty("expirydate", expirydate);
        l.bonuses.add(0, b);
    }

    /** Records a transaction; amounts are positive, type says the direction. */
    private static JsonObject record(Ledger l, String type, double amount, String amounttype, String status, String reason) {
        JsonObject t = new JsonObject();
        t.addProperty("transactionid", nextId("TX"));
        t.addProperty("transactiontype", type);
        t.addProperty("transactiondate", now());
        t.addProperty("amount", money(amount));
        t.addProperty("amounttype", amounttype);
        t.addProperty("currencytype", "INR");
        t.addProperty("status", status);
        t.addProperty("takenfrom", reason);
        t.addProperty("transferredto", "");
        t.addProperty("type", "show");
        l.transactions.add(0, t);
        return t;
    }

    private static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    private static double parse(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    private static JsonObject status(String status, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("status", status);
        out.addProperty("response", message);
        out.addProperty("s", status);
        return out;
    }

    private static void balances(JsonObject out, State.User user) {
        out.addProperty("availableamount", money(user.available()));
        out.addProperty("availabletoken", String.valueOf(user.tokens));
    }

    private static JsonArray page(List<JsonObject> items, StubServer.Request req, State state) {
        JsonArray out = new JsonArray();
        synchronized (state) {
            int from = Math.max(0, req.intField("index", 0));
            for (int i = from; i < items.size() && out.size() < PAGE; i++) out.add(items.get(i));
        }
        return out;
    }

    private static JsonObject offer(State state, String code) {
        for (JsonElement e : state.list("offers")) {
            if (e.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code)) return e.getAsJsonObject();
        }
        return null;
    }

    // ---- wallet and add cash ----

    private static Object walletDetail(StubServer.Request req, State state) {
        State.User user = state.user(req);
        JsonObject out = new JsonObject();
        synchronized (state) {
            out.addProperty("status", "success");
            out.addProperty("availableamonut", user.available());
            out.addProperty("amountadded", user.deposit);
            out.addProperty("winningamount", user.winnings);
            out.addProperty("bonusamount", user.bonus);
            out.addProperty("availabletoken", user.tokens);
            out.addProperty("instantcash", instantCash(state, user));
            out.addProperty("kycverification", user.kycVerified);
        }
        return out;
    }

    private static JsonObject describeOffer(State state, JsonObject o) {
        JsonObject a = new JsonObject();
        int id = Integer.parseInt(o.get("offerid").getAsString().replaceAll("\\D", ""));
        a.addProperty("offerid", id);
        a.addProperty("id", id);
        a.addProperty("offercode", o.get("code").getAsString());
        a.addProperty("title", o.get("title").getAsString());
        a.addProperty("offertitle", o.get("title").getAsString());
        a.addProperty("offerinfo", o.get("title").getAsString());
        a.addProperty("offerdiscription", o.get("percent").getAsInt() + "% bonus up to ₹" + o.get("maxbonus").getAsInt()
                + " on a deposit of ₹" + o.get("mindeposit").getAsInt() + " or more");
        // the add-cash row (OffersAdapterAddCash): its title and up to four lines
        a.addProperty("addcashtitle", o.get("title").getAsString());
        a.addProperty("subtitle", o.get("percent").getAsInt() + "% bonus up to ₹" + o.get("maxbonus").getAsInt());
        a.addProperty("subtitle1", "On a deposit of ₹" + o.get("mindeposit").getAsInt() + " or more");
        a.addProperty("subtitle2", "Code " + o.get("code").getAsString());
        if (o.has("scratchcards")) a.addProperty("subtitle3", "+ " + o.get("scratchcards").getAsInt() + " scratch card");
        a.addProperty("amount", o.get("mindeposit").getAsDouble());
        a.addProperty("minamount", o.get("mindeposit").getAsDouble());
        a.addProperty("maxamount", MAX_ADD);
        a.addProperty("status", "active");
        a.addProperty("offerendtime", time(state.endMillis(o)));
        return a;
    }

    private static Object addCashOffers(StubServer.Request req, State state) {
        state.user(req);
        JsonObject out = new JsonObject();
        JsonArray offers = new JsonArray(), slabs = new JsonArray();
        for (JsonElement e : state.list("offers")) {
            JsonObject o = e.getAsJsonObject();
            offers.add(describeOffer(state, o));
            // an offer's scratch cards come with a deposit of its minimum or more (the scratch-card slabs)
            if (o.has("scratchcards")) {
                JsonObject slab = new JsonObject();
                slab.addProperty("amount", o.get("mindeposit").getAsInt());
                slab.addProperty("scratchcards", o.get("scratchcards").getAsInt());
                slabs.add(slab);
            }
        }
        out.add("alloffers", offers);
        out.add("scartchcardsdata", slabs);
        out.addProperty("minadd", money(MIN_ADD));
        out.addProperty("maxadd", money(MAX_ADD));
        out.addProperty("showgst", "yes");
        out.addProperty("gst_p", GST_PERCENT);
        out.addProperty("c_per", GST_PERCENT);
        out.addProperty("paymentmodes", "");
        return out;
    }

    private static Object validateOfferCode(StubServer.Request req, State state) {
        state.user(req);
        JsonObject o = offer(state, req.field("offercode"));
        if (o == null) return status("failed", "Invalid Coupon/Offer Code");
        JsonObject out = status("success", "");
        out.addProperty("cardtype", "offercode");
        out.add("Alloffer", describeOffer(state, o));
        return out;
    }

    /** The payment gateway's side: the order a payment session was issued for (no user token). */
    private static Object gatewayOrder(StubServer.Request req, State state) {
        String orderId = req.field("payment_session_id").replaceFirst("^session_", "");
        synchronized (state) {
            for (Ledger l : LEDGERS.getOrDefault(state, new HashMap<>()).values()) {
                JsonObject order = l.orders.get(orderId);
                if (order == null) continue;
                JsonObject out = new JsonObject();
                out.addProperty("order_id", orderId);
                out.add("order_amount", order.get("amount"));
                out.addProperty("order_currency", "INR");
                return out;
            }
        }
        throw new StubServer.HttpError(404, status("failed", "No such payment session"));
    }

    private static Object createOrder(StubServer.Request req, State state) {
        State.User user = state.user(req);
        double amount = parse(req.field("orderamount"));
        if (!(amount >= MIN_ADD && amount <= MAX_ADD)) {
            JsonObject out = status("failed", "Minimum ₹" + money(MIN_ADD) + " and Maximum ₹" + money(MAX_ADD) + " has to be added");
            out.addProperty("errortype", "close");
            return out;
        }
        String code = req.field("offercode");
        if (!code.isEmpty() && offer(state, code) == null) return status("failed", "Invalid Coupon/Offer Code");
        JsonObject order = new JsonObject();
        String orderId = nextId("ORD");
        order.addProperty("amount", amount);
        order.addProperty("offercode", code);
        order.addProperty("state", "pending");
        Ledger l = ledger(req, state);
        synchronized (state) {
            l.orders.put(orderId, order);
        }
        JsonObject out = status("success", "");
        out.addProperty("orderid", orderId);
        out.addProperty("orderamount", money(amount));
        out.addProperty("token", "session_" + orderId);
        out.addProperty("paymentgateway", "cashfree");
        out.addProperty("phoneno", user.phone);
        out.addProperty("email", "");
        out.addProperty("uniqueid", user.uniqueId);
        return out;
    }

    /**
     * Cashfree's result. The app sends order_id only from the gateway's paid callback; without it
     * (or for an unknown or settled order) the order ends failed and nothing is credited.
     */
    private static Object verifyPayment(StubServer.Request req, State state) {
        State.User user = state.user(req);
        Ledger l = ledger(req, state);
        String orderId = req.field("generalorderid");
        synchronized (state) {
            JsonObject order = l.orders.get(orderId);
            if (order == null || !order.get("state").getAsString().equals("pending")) {
                return status("failed", "No pending order " + orderId);
            }
            double amount = order.get("amount").getAsDouble();
            if (!req.field("order_id").equals(orderId)) {
                order.addProperty("state", "failed");
                record(l, "debit", amount, "deposit", "failed", "Payment failed for order " + orderId);
                return status("failed", "Payment failed");
            }
            order.addProperty("state", "paid");
            // the split the add-cash breakup shows (GstDialogue): the GST share of the amount (gst_p) comes back as
            // instant cash, the rest is the deposit
            double instant = Math.round(amount * GST_PERCENT) / 100.0;
            user.deposit += amount - instant;
            record(l, "credit", amount - instant, "deposit", "success", "Deposit, order " + orderId);
            if (instant > 0) {
                JsonObject i = new JsonObject();
                i.addProperty("remainingamount", money(instant));
                i.addProperty("addeddate", now());
                i.addProperty("expirydate", daysFromNow(BONUS_DAYS));
                l.instant.add(0, i);
                record(l, "credit", instant, "instantcash", "success", "Instant cash, order " + orderId);
            }
            double bonus = 0;
            int cards = 0;
            JsonObject o = offer(state, order.get("offercode").getAsString());
            if (o != null && amount >= o.get("mindeposit").getAsDouble()) {
                // the offer's scratch cards, each worth a tenth of the deposit
                for (cards = 0; o.has("scratchcards") && cards < o.get("scratchcards").getAsInt(); cards++) {
                    l.cards.add(0, card(Math.max(1, (int) (amount / 10)), "cashbonus"));
                }
                bonus = Math.min(o.get("maxbonus").getAsDouble(), amount * o.get("percent").getAsDouble() / 100);
                user.bonus += bonus;
                record(l, "credit", bonus, "bonus", "success", "Offer " + o.get("code").getAsString());
                bonusRow(l, bonus, daysFromNow(BONUS_DAYS));
            }
            JsonObject out = status("Success", "Deposit successful");
            out.addProperty("dipositedamount", money(amount));
            out.addProperty("bonusamount", bonus);
            out.addProperty("instantamount", instant);
            out.addProperty("scratchcards", (double) cards);
            out.addProperty("dc", String.valueOf(l.orders.values().stream().filter(x -> x.get("state").getAsString().equals("paid")).count()));
            balances(out, user);
            return out;
        }
    }

    private static Object razorpayFailure(StubServer.Request req, State state) {
        Ledger l = ledger(req, state);
        synchronized (state) {
            JsonObject order = l.orders.get(req.field("generalorderid"));
            if (order == null || !order.get("state").getAsString().equals("pending")) return status("failed", "No pending order");
            order.addProperty("state", "failed");
            record(l, "debit", order.get("amount").getAsDouble(), "deposit", "failed", "Payment failed");
        }
        return status("success", "Payment failure recorded");
    }

    // ---- withdraw ----

    private static Object withdrawInfo(StubServer.Request req, State state) {
        State.User user = state.user(req);
        Ledger l = ledger(req, state);
        JsonObject out = status("success", "");
        synchronized (state) {
            out.addProperty("availableamount", user.winnings);
            out.addProperty("minwithdrawal", MIN_WITHDRAW);
            out.addProperty("withdrwalminversion", 1);
            out.addProperty("upimax", MAX_WITHDRAW);
            out.addProperty("bankmax", MAX_WITHDRAW);
            out.addProperty("paytmmax", MAX_WITHDRAW);
            out.addProperty("withdrawalmode", "upi,bank,paytm1"); // the app's word for Paytm is "paytm1"
            out.addProperty("kycverification", user.kycVerified);
            out.addProperty("pancardverification", user.panVerified);
            out.addProperty("upiverification", l.upiId.isEmpty() ? "notsubmitted" : "verified");
            out.addProperty("upiid", l.upiId);
            JsonObject bank = user.documents.get("bank");
            out.addProperty("bankaccount", bank == null ? "notverified" : bank.get("status").getAsString());
            out.addProperty("bankstatus", bank == null ? "notsubmitted" : bank.get("status").getAsString());
            out.addProperty("accountnumber", bank == null ? "notset" : bank.get("number").getAsString());
            out.addProperty("phoneno", user.phone);
            out.addProperty("paytmnumber", l.paytmNumber);
            out.addProperty("paytmnoverification", l.paytmNumber.isEmpty() ? "notsubmitted" : "verified");
            convertOffer(out, user);
        }
        return out;
    }

    private static Object submitUpi(StubServer.Request req, State state) {
        String upi = req.field("upiid").trim();
        if (!upi.matches("[\\w.\\-]+@[\\w]+")) return status("failed", "Please provide a valid UPI id");
        Ledger l = ledger(req, state);
        synchronized (state) {
            l.upiId = upi;
        }
        JsonObject out = status("success", "UPI id linked");
        out.addProperty("upiid", upi);
        return out;
    }

    /** Sends an OTP for the Paytm number; a number already verified answers "verified". */
    private static Object sendPaytmOtp(StubServer.Request req, State state) {
        State.User user = state.user(req);
        Ledger l = ledger(req, state);
        String phone = req.field("phoneno").trim();
        if (!phone.matches("\\d{10}")) return status("failed", "Please enter a valid mobile number");
        synchronized (state) {
            if (phone.equals(l.paytmNumber)) return status("verified", "Paytm number already verified");
            l.paytmPending = phone;
        }
        state.issueOtp("paytm:" + user.uniqueId);
        return status("success", "OTP sent to " + phone);
    }

    private static Object verifyPaytmOtp(StubServer.Request req, State state) {
        State.User user = state.user(req);
        Ledger l = ledger(req, state);
        synchronized (state) {
            if (l.paytmPending.isEmpty() || !l.paytmPending.equals(req.field("paytmnumber").trim())
                    || !state.useOtp("paytm:" + user.uniqueId, req.field("otp").trim())) {
                return status("error", "Wrong OTP");
            }
            l.paytmNumber = l.paytmPending;
            l.paytmPending = "";
        }
        return status("success", "Paytm number verified");
    }

    /** TdsModal / GstModal rows: the tax on each withdrawal (TDS) or deposit (GST) of the ledger. */
    static JsonArray taxes(State state, State.User user, String kind) {
        Ledger l = ledger(state, user);
        JsonArray out = new JsonArray();
        synchronized (state) {
            for (JsonObject t : l.transactions) {
                boolean tds = t.get("takenfrom").getAsString().startsWith("Withdrawal");
                boolean gst = t.get("takenfrom").getAsString().startsWith("Deposit");
                if (!(kind.equals("tds") ? tds : gst)) continue;
                int amount = (int) Double.parseDouble(t.get("amount").getAsString());
                if (gst) {
                    // the invoice is for the whole amount paid, its GST the share the add-cash breakup shows
                    JsonObject order = l.orders.get(t.get("takenfrom").getAsString().replaceFirst("^Deposit, order ", ""));
                    if (order != null) amount = (int) Math.round(order.get("amount").getAsDouble());
                }
                int tax = kind.equals("tds") ? 0 : (int) Math.round(amount * GST_PERCENT / 100);
                JsonObject r = new JsonObject();
                r.addProperty("id", out.size() + 1);
                r.addProperty("uniqueid", user.uniqueId);
                r.addProperty("amountwon", amount);
                r.addProperty("platformfee", kind.equals("tds") ? "0" : String.valueOf(tax));
                r.addProperty(kind.equals("tds") ? "tdsamount" : "gstamount", tax);
                r.addProperty(kind + "available", "yes");
                r.addProperty(kind + "id", t.get("transactionid").getAsString());
                r.addProperty("status", t.get("status").getAsString());
                r.addProperty("gametype", kind.equals("tds") ? "withdrawal" : "deposit");
                r.addProperty("createdAt", t.get("transactiondate").getAsString());
                r.addProperty("updatedAt", t.get("transactiondate").getAsString());
                out.add(r);
            }
        }
        return out;
    }

    private static Object withdraw(StubServer.Request req, State state) {
        State.User user = state.user(req);
        Ledger l = ledger(req, state);
        double amount = parse(req.field("amount"));
        String type = req.field("withdrawaltype");
        synchronized (state) {
            if (Double.isNaN(amount) || amount < MIN_WITHDRAW) {
                return status("failed", "Minimum Withdrawal amount should be more than ₹" + money(MIN_WITHDRAW));
            }
            if (amount > user.winnings) return status("failed", "Max available amount to withdraw is ₹" + money(user.winnings));
            JsonObject bank = user.documents.get("bank");
            boolean bankVerified = bank != null && bank.get("status").getAsString().equals("verified");
            if (!(type.equals("upi") && !l.upiId.isEmpty()) && !(type.equals("bank") && bankVerified)
                    && !(type.equals("paytm") && !l.paytmNumber.isEmpty() && user.kycVerified.equals("verified"))) {
                return status("failed", "Please select withdrawal method");
            }
            user.winnings -= amount;
            JsonObject t = record(l, "debit", amount, "winning", "pending", "Withdrawal to " + type);
            JsonObject w = new JsonObject();
            w.addProperty("transactionid", t.get("transactionid").getAsString());
            w.addProperty("requeststatus", "pending");
            w.addProperty("withdrawabletype", type);
            w.addProperty("requestedtime", now());
            w.addProperty("withdrawamount", money(amount));
            w.addProperty("amount", money(amount));
            w.addProperty("tds", "0.00");
            w.addProperty("paidamount", money(amount));
            w.addProperty("status", "pending");
            w.addProperty("type", "show");
            l.withdrawals.add(0, w);
            JsonObject out = status("success", "Withdrawal request of ₹" + money(amount) + " submitted");
            balances(out, user);
            return out;
        }
    }

    private static Object transactionDetail(StubServer.Request req, State state) {
        Ledger l = ledger(req, state);
        synchronized (state) {
            for (JsonObject t : l.transactions) {
                if (t.get("transactionid").getAsString().equals(req.field("transactionid"))) return t;
            }
        }
        throw new StubServer.HttpError(404, status("failed", "No such transaction"));
    }

    // ---- convert ----

    private static Object convertDetail(StubServer.Request req, State state) {
        State.User user = state.user(req);
        JsonObject out = new JsonObject();
        synchronized (state) {
            out.addProperty("status", "success");
            out.addProperty("allowconvert", "yes");
            out.addProperty("winningamount", user.winnings);
            out.addProperty("amountadded", user.deposit);
            out.addProperty("bonusamount", user.bonus);
            out.addProperty("availableamount", user.available());
            out.addProperty("min_amount", 1.0);
            out.addProperty("max_amount", user.winnings);
        }
        JsonArray rates = new JsonArray();
        JsonObject r = new JsonObject();
        r.addProperty("title1", "Winnings to deposit");
        r.addProperty("title2", "Get " + (int) (CONVERT_BONUS * 100) + "% extra as bonus");
        r.addProperty("c_p", (int) (CONVERT_BONUS * 100));
        r.addProperty("min_a", 1.0);
        r.addProperty("max_a", MAX_WITHDRAW);
        rates.add(r);
        out.add("c_rate", rates);
        return out;
    }

    /** Moves winnings to the deposit balance, with 10% of the amount added as bonus. */
    private static Object convert(StubServer.Request req, State state) {
        State.User user = state.user(req);
        Ledger l = ledger(req, state);
        double amount = parse(req.field("amount"));
        synchronized (state) {
            if (Double.isNaN(amount) || amount <= 0) return status("failed", "Please enter valid amount to Convert");
            if (amount > user.winnings) return status("failed", "Amount cannot be greater than winning amount.");
            user.winnings -= amount;
            user.deposit += amount;
            user.bonus += amount * CONVERT_BONUS;
            bonusRow(l, amount * CONVERT_BONUS, daysFromNow(BONUS_DAYS));
            record(l, "credit", amount, "deposit", "success", "Converted from winnings");
            JsonObject out = status("success", "₹" + money(amount) + " converted");
            balances(out, user);
            return out;
        }
    }

    // ---- offers and scratch cards ----

    private static Object offerCards(StubServer.Request req, State state) {
        state.user(req);
        JsonArray out = new JsonArray();
        for (JsonElement e : state.list("offers")) out.add(describeOffer(state, e.getAsJsonObject()));
        return out;
    }

    private static Object scratchCards(StubServer.Request req, State state) {
        State.User user = state.user(req);
        Ledger l = ledger(req, state);
        JsonObject out = new JsonObject();
        synchronized (state) {
            JsonArray cards = new JsonArray();
            for (JsonObject c : l.cards) cards.add(c);
            out.add("scratchcards", cards);
            out.addProperty("bonuscash", (int) user.bonus);
            out.addProperty("winningcash", (int) user.winnings);
            double instant = 0;
            for (JsonObject i : l.instant) instant += Double.parseDouble(i.get("remainingamount").getAsString());
            out.addProperty("instantcash", (int) instant);
            out.addProperty("tokens", user.tokens);
        }
        return out;
    }

    /** Scratching reveals the card's reward, credited once as bonus. Answers the updated cards. */
    private static Object scratch(StubServer.Request req, State state) {
        State.User user = state.user(req);
        Ledger l = ledger(req, state);
        synchronized (state) {
            JsonArray out = new JsonArray();
            for (JsonObject c : l.cards) {
                if (c.get("scratchcardid").getAsString().equals(req.field("scratchcardid"))
                        && c.get("isscratched").getAsString().equals("no")) {
                    double reward = Double.parseDouble(c.get("reward").getAsString());
                    c.addProperty("isscratched", "yes");
                    c.addProperty("status", "claimed");
                    String kind = c.get("scratchcardtype").getAsString();
                    c.addProperty("response", "You won " + (kind.equals("tokens") ? "" : "₹") + c.get("reward").getAsString() + " " + kind);
                    if (kind.equals("cashwinnings")) user.winnings += reward;
                    else if (kind.equals("tokens")) user.tokens += (int) reward;
                    else if (kind.equals("instantcash")) {
                        JsonObject i = new JsonObject();
                        i.addProperty("remainingamount", money(reward));
                        i.addProperty("addeddate", now());
                        i.addProperty("expirydate", c.get("expirydate").getAsString());
                        l.instant.add(0, i);
                    } else {
                        user.bonus += reward;
                        bonusRow(l, reward, c.get("expirydate").getAsString());
                    }
                    record(l, "credit", reward, kind, "success", "Scratch card");
                }
                out.add(c);
            }
            return out;
        }
    }

    // ---- passes and free entries ----

    /** A pass of the seed, or one of its sub-passes (which take the main pass's sport). */
    private static JsonObject seedPass(State state, String id) {
        for (JsonElement e : state.list("passes")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("passid").getAsString().equals(id)) return p;
            if (!p.has("subpasses")) continue;
            for (JsonElement sub : p.getAsJsonArray("subpasses")) {
                JsonObject sp = sub.getAsJsonObject();
                if (!sp.get("passid").getAsString().equals(id)) continue;
                sp.add("sport", p.get("sport"));
                sp.addProperty("name", p.get("name").getAsString() + " (" + sp.get("name").getAsString() + ")");
                return sp;
            }
        }
        return null;
    }

    private static JsonObject describePass(JsonObject p, int left) {
        JsonObject m = new JsonObject();
        m.addProperty("id", p.get("passid").getAsString());
        // a pass with sub-passes lets the user pick one ("selectoption"); a plain pass is its own single sub-pass
        m.addProperty("t", p.has("subpasses") ? "selectoption" : "single");
        m.addProperty("u", "pass.png");
        m.addProperty("t1", p.get("name").getAsString());
        m.addProperty("t2", p.get("entries").getAsInt() + " entries of ₹" + p.get("entryfee").getAsInt());
        m.addProperty("t3", left >= 0 ? left + " entries left" : "");
        m.addProperty("pc", String.valueOf(p.get("price").getAsInt()));
        m.addProperty("bt", "Buy ₹" + p.get("price").getAsInt());
        JsonArray sub = new JsonArray();
        JsonArray variants = new JsonArray();
        if (p.has("subpasses")) variants = p.getAsJsonArray("subpasses");
        else variants.add(p);
        for (JsonElement e : variants) {
            JsonObject v = e.getAsJsonObject(), s = new JsonObject();
            s.addProperty("id", v.get("passid").getAsString());
            s.addProperty("n", v.get("name").getAsString());
            s.addProperty("a", String.valueOf(v.get("price").getAsInt()));
            sub.add(s);
        }
        m.add("s_p", sub);
        return m;
    }

    /** The pass card's (and the convert dialog's) art: one solid colour. */
    private static byte[] passArt() {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 32, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 32; y++) img.setRGB(x, y, 0x4A0D3A);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static Object passes(StubServer.Request req, State state) {
        state.user(req);
        JsonObject out = status("success", "");
        JsonArray list = new JsonArray();
        for (JsonElement e : state.list("passes")) list.add(describePass(e.getAsJsonObject(), -1));
        out.add("passes", list);
        return out;
    }

    private static Object passCost(StubServer.Request req, State state) {
        State.User user = state.user(req);
        JsonObject p = seedPass(state, req.field("passid"));
        if (p == null) p = seedPass(state, req.field("mainpassid"));
        if (p == null) return status("failed", "No such pass");
        double price = p.get("price").getAsDouble();
        JsonObject out = status("success", "");
        synchronized (state) {
            out.addProperty("pid", p.get("passid").getAsString());
            out.addProperty("pc", money(price));
            out.addProperty("a_a", money(user.deposit + user.winnings));
            out.addProperty("b_a", money(user.bonus));
            out.addProperty("a_ta", user.deposit + user.winnings >= price ? "0" : String.valueOf((int) Math.ceil(price - user.deposit - user.winnings)));
        }
        return out;
    }

    /** Buys a pass from the deposit balance first, then winnings. */
    private static Object buyPass(StubServer.Request req, State state) {
        State.User user = state.user(req);
        Ledger l = ledger(req, state);
        JsonObject p = seedPass(state, req.field("passid"));
        if (p == null) return status("failed", "No such pass");
        double price = p.get("price").getAsDouble();
        synchronized (state) {
            if (user.deposit + user.winnings < price) return status("failed", "Insufficient balance, add cash to buy this pass");
            double fromDeposit = Math.min(user.deposit, price);
            user.deposit -= fromDeposit;
            user.winnings -= price - fromDeposit;
            JsonObject bought = new JsonObject();
            bought.addProperty("passid", p.get("passid").getAsString());
            bought.addProperty("left", p.get("entries").getAsInt());
            l.passes.add(bought);
            record(l, "debit", price, "deposit", "success", "Bought " + p.get("name").getAsString());
        }
        return status("success", p.get("name").getAsString() + " bought. You can see it in My Passes");
    }

    private static Object myPasses(StubServer.Request req, State state) {
        Ledger l = ledger(req, state);
        JsonObject out = status("success", "");
        JsonArray list = new JsonArray();
        synchronized (state) {
            for (JsonObject b : l.passes) list.add(describePass(seedPass(state, b.get("passid").getAsString()), b.get("left").getAsInt()));
        }
        out.add("passes", list);
        return out;
    }

    /**
     * Free entries: each bought pass's entries in the matches of its sport, by claim status as FreeEntryAdapter
     * reads it: "claimed" in a match the user has played, "expired" once a match started, "upcoming" for a
     * match more than a day away, "upgrade" when the pass has no entries left, else "claim".
     */
    private static Object freeEntries(StubServer.Request req, State state) {
        State.User user = state.user(req);
        Ledger l = ledger(req, state);
        JsonObject out = status("success", "");
        JsonArray entries = new JsonArray();
        int count = 0;
        synchronized (state) {
            for (JsonObject b : l.passes) {
                JsonObject p = seedPass(state, b.get("passid").getAsString());
                int left = b.get("left").getAsInt();
                count += Math.max(0, left);
                for (JsonObject match : state.matches(p.get("sport").getAsString())) {
                    String matchId = match.get("matchid").getAsString();
                    if (!req.field("matchid").isEmpty() && !req.field("matchid").equals(matchId)) continue;
                    String cs = user.matchIds.contains(matchId) ? "claimed"
                            : !state.phase(match).equals("upcoming") ? "expired"
                            : state.startMillis(match) > System.currentTimeMillis() + 86_400_000L ? "upcoming"
                            : left <= 0 ? "upgrade" : "claim";
                    JsonObject e = new JsonObject();
                    e.addProperty("mi", matchId);
                    e.addProperty("mn", match.get("team1").getAsString() + " vs " + match.get("team2").getAsString());
                    e.addProperty("sn", match.get("series").getAsString());
                    e.addProperty("disc", p.get("name").getAsString());
                    e.addProperty("ja", String.valueOf(p.get("entryfee").getAsInt()));
                    e.addProperty("da", "0");
                    e.addProperty("tc", String.valueOf(left));
                    e.addProperty("lom", "match");
                    e.addProperty("cs", cs);
                    entries.add(e);
                }
            }
        }
        out.addProperty("f_c", count);
        out.add("f_e", entries);
        return out;
    }

    // ---- daily rewards (API only, no screen) ----

    private static Object dailyRewards(StubServer.Request req, State state) {
        Ledger l = ledger(req, state);
        JsonArray out = new JsonArray();
        synchronized (state) {
            for (int day = 1; day <= 7; day++) {
                JsonObject r = new JsonObject();
                r.addProperty("id", day);
                r.addProperty("offer", "Day " + day);
                r.addProperty("offerbenefit", String.valueOf(day * 5));
                r.addProperty("offertype", "bonus");
                r.addProperty("claimedstatus", day <= l.rewardDays ? "claimed" : "unclaimed");
                out.add(r);
            }
        }
        return out;
    }

    /** Claims a day's reward: the days are claimed in order, one each calendar day. */
    private static Object claimDailyReward(StubServer.Request req, State state) {
        State.User user = state.user(req);
        Ledger l = ledger(req, state);
        String id = req.field("rewardid");
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        synchronized (state) {
            if (!id.equals(String.valueOf(l.rewardDays + 1)) || l.rewardDays >= 7 || l.lastRewardDate.equals(today)) {
                return status("failed", "This reward can't be claimed now");
            }
            l.rewardDays++;
            l.lastRewardDate = today;
            double reward = Integer.parseInt(id) * 5;
            user.bonus += reward;
            record(l, "credit", reward, "bonus", "success", "Daily reward day " + id);
            bonusRow(l, reward, daysFromNow(BONUS_DAYS));
        }
        return status("success", "Reward claimed");
    }
}
