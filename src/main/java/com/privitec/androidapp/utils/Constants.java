/*
 * Holds static settings, most of them mutable, that screens read and overwrite at run time, such
 * as device ids, version and the referral code. It also routes analytics, crash and topic calls to
 * Firebase, catching and logging their runtime exceptions so a Firebase problem never reaches the
 * calling screen.
 */
package com.privitec.androidapp.utils;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * App-wide settings, request values shared by every call (version, source, device) and the analytics
 * event ids. The backend bases all come from one setting, the system property privitec.server.url
 * (this machine by default); the server routes by the last path segment, so the prefixes only tell
 * the groups apart.
 */
public class Constants {

    /**
     * Read once when the class loads, and the other bases are built from it at that moment, so
     * setting the property later changes none of them.
     */
    public static final String SERVER_URL = System.getProperty("privitec.server.url", "http://127.0.0.1:8089/");
    /**
     * These bases are not final, so code may point one group elsewhere after start-up without
     * touching the others.
     */
    public static String LAMBDA_API_URL = SERVER_URL + "lambda/";
    public static String RUMMY_API_URL = SERVER_URL + "rummy/";
    public static String GATEWAY_API_URL = SERVER_URL + "gateway/api/";
    public static String MOBILE_API_URL = SERVER_URL + "mobile/v1/api/";
    public static String STORAGE_URL = SERVER_URL + "storage/androidupload/";
    public static String CHECK_URL = SERVER_URL;

    // sent with every request ("_v", "appsource", "a_s"); appversion is set by SplashNew
    public static String appversion = "";
    /**
     * Null until assigned, so readers must check it before unboxing.
     */
    public static Integer appversionint = null;
    public static String appsource = "android";
    public static String App_source = "android";
    public static String APP_ID = "1";
    public static String x_api_key = "logintoken";

    /**
     * These start as empty strings; anything that reads them before they are assigned sends empty
     * values.
     */
    public static String deviceid = "";
    public static String devicemodel = "";
    public static String devicedata = "";
    public static String UNIQUEID = "";
    public static String referalcode = "";
    public static String storageurl = "";

    public static String Appnameallcaps = "PLAYARENA";
    /**
     * Built from SERVER_URL at class load and used as the download link in getreferalstring.
     */
    public static String apppurl = SERVER_URL + "app";
    public static String razorpayid = "rzp_test_placeholder";
    public static String bonusdetailtext = "Bonus amount expires if not used before its expiry date";
    public static String instanttext = "Instant cash expires if not used before its expiry date";
    public static String referreltext = "Your friends join with your referral code and you both earn rewards";

    public static double MIN_AMOUNT = 10;
    public static double MAX_AMOUNT = 10000;
    public static Double MIN_WITHDRAW_AMOUNT = 200.0;

    /**
     * Static flags, so their values last as long as the process and start false in each new one.
     */
    public static boolean dailyrewarddialogueshown = false;
    public static boolean reloadtournament = false;

    // analytics event ids
    public static String allloginid = "all_login";
    /**
     * These are the event names passed as eventid to logEvents; retentionid and depositcount end
     * in an underscore, unlike the rest.
     */
    public static String allregisterid = "all_register";
    public static String loginid = "login_event";
    public static String registerid = "register_event";
    public static String truecallerloginid = "truecaller_login";
    public static String truecallerregisterid = "truecaller_register";
    public static String notificationclick = "notification_open";
    public static String bannedlocation = "banned_location";
    public static String levelupid = "level_up";
    public static String retentionid = "retention_";
    public static String addcashwalletattemptid = "add_cash_wallet_attempt";
    public static String createorderidsuccess = "create_order_id_success";
    public static String createorderidfailure = "create_order_id_failure";
    public static String paymentsuccess = "payment_success";
    public static String paymentfailure = "payment_failure";
    public static String paymentgatewayfailure = "payment_gateway_failure";
    public static String paymentsuccessbuypass = "payment_success_buy_pass";
    public static String paymentsuccesscontest = "payment_success_contest";
    public static String paymentsuccessother = "payment_success_general";
    public static String paymentsuccessrummyandroid = "payment_success_rummy_android";
    public static String paymentsuccessrummytourneyandroid = "payment_success_rummy_tourney_android";
    public static String paymentsuccessrummyunity = "payment_success_rummy_unity";
    public static String depositcount = "deposit_count_";
    public static String highdeposit = "high_deposit";
    public static String buypasssuccess = "buy_pass_success";
    public static String buypassfailure = "buy_pass_failure";
    public static String claimmissionid = "claim_mission";
    public static String createteamid = "create_team";
    public static String editteamid = "edit_team";
    public static String cloneteamid = "clone_team";
    public static String footballcreateteamid = "create_team_football";
    public static String footballeditteamid = "edit_team_football";
    public static String joincontestid = "joined_contest";
    public static String joincontestaddcashid = "contest_join_add_cash";
    public static String joinsingleteamid = "single_contest_join";
    public static String joinmultipleteamid = "multiple_contest_join";
    public static String partnersubmitid = "partner_submit";
    public static String submitkycid = "kyc_submit";
    public static String submitpanid = "pan_submit";
    public static String submitbankid = "bank_submit";
    public static String withdrawamountid = "withdraw_request";

    /**
     * Logs the event with string params "value" and "name"; a null value or name is put into the
     * bundle as null.
     */
    public static void logEvents(Context context, String eventid, String value, String name) {
        Bundle bundle = new Bundle();
        bundle.putString("value", value);
        bundle.putString("name", name);
        log(context, eventid, bundle);
    }

    /**
     * Logs a float "amount" and a string "type"; for example amount 150.5f with type "deposit"
     * gives a bundle with exactly those two keys.
     */
    public static void logEvents(Context context, String eventid, float amount, String type) {
        Bundle bundle = new Bundle();
        bundle.putFloat("amount", amount);
        bundle.putString("type", type);
        log(context, eventid, bundle);
    }

    /**
     * Same as the overload above plus an int "level"; Java picks this one only when an int is
     * passed between amount and type.
     */
    public static void logEvents(Context context, String eventid, float amount, int level, String type) {
        Bundle bundle = new Bundle();
        bundle.putFloat("amount", amount);
        bundle.putInt("level", level);
        bundle.putString("type", type);
        log(context, eventid, bundle);
    }

    /**
     * Logs a single string param under "identifier".
     */
    public static void logEvents(Context context, String eventid, String identifier) {
        Bundle bundle = new Bundle();
        bundle.putString("identifier", identifier);
        log(context, eventid, bundle);
    }

    /**
     * All overloads meet here; a RuntimeException from getInstance or logEvent is logged to logcat
     * and swallowed, so callers never see analytics errors.
     */
    private static void log(Context context, String eventid, Bundle bundle) {
        try {
            FirebaseAnalytics.getInstance(context).logEvent(eventid, bundle);
        } catch (RuntimeException e) {
            Log.w("Constants", "analytics event " + eventid + " not logged: " + e);
        }
    }

    /**
     * Writes to logcat first, so the error stays visible even when Crashlytics is not set up and
     * recordException throws.
     */
    public static void logfirebaseerror(Throwable t) {
        Log.w("Constants", "error: " + t);
        try {
            FirebaseCrashlytics.getInstance().recordException(t);
        } catch (RuntimeException e) {
            Log.w("Constants", "crashlytics not ready: " + e);
        }
    }

    /**
     * Errors thrown while starting the unsubscribe go to logfirebaseerror instead of the caller.
     */
    public static void unsubscribefromtopic(String topic) {
        try {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
        } catch (RuntimeException e) {
            logfirebaseerror(e);
        }
    }

    /**
     * Reads Appnameallcaps, referalcode and apppurl at call time, so the text reflects their
     * current values; an empty referalcode leaves the code blank in the text.
     */
    public static String getreferalstring(Context context) {
        return "Join me on " + Appnameallcaps + " and play fantasy sports, rummy and games. Use my referral code "
                + referalcode + " to sign up and get a bonus.\n\nDownload the app: " + apppurl;
    }
}
