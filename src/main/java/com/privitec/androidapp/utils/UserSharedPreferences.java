/*
 * Keeps the app's account, session, feature-flag and server-config values in one Android
 * SharedPreferences file, opened in private mode by the constructor and read and written mostly
 * through matched getter and setter pairs. The per-key getters test contains() first and return
 * their own missing-key fallback, which varies between "", "0", 0, -1, false and true. Each setter
 * puts one value through a single shared Editor and commits before returning. getUrl builds on two
 * stored JSON tables, one from short request codes to slot names and one from slots to
 * comma-separated base lists, picks one base at random, and uses built-in tables and Constants
 * bases when the store has nothing. getnoteModal likewise parses a stored JSON object keyed by tab
 * name into a NoteModal with Gson.
 */
package com.privitec.androidapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.privitec.androidapp.modal.NoteModal;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Holds only the Context, the preferences handle and one editor, and caches no values of its own,
 * so every getter reads whatever is stored at the moment of the call and a value committed through
 * one instance is visible to the next getter call.
 */
public class UserSharedPreferences {

    /**
     * The string value, not the constant name, is what is written to the preferences file, so
     * changing a value here orphans anything already saved under the old string. Constants marked
     * public can also be used by other classes as raw keys against this same file.
     */
    public static final String RUMMYVERSION = "rummyversion";
    public static final String RUMMYTYPETOSEND = "rummytypetosend";
    public static final String SUBPANELIDTOSEND = "subpanelidtosend";
    public static final String MAINPANELIDTOSEND = "mainpanelidtosend";
    public static final String FANTASYALLOWED = "fantasyallowed";
    public static final String RUMMYALLOWED = "rummyallowed";
    /**
     * Kept apart from RUMMYVERSION; both are plain strings with their own getter and setter, and
     * nothing here compares them.
     */
    public static final String LOCALRUMMYVERSION = "localrummyversion";
    public static final String RUMMYDATA = "rummydata";
    /**
     * Read back as an empty string when unset, so no device id is generated in this class.
     */
    public static final String DEVICEID = "deviceid";
    private static final String NAME = "name";
    private static final String REFERRALCODE = "referralcode";
    private static final String REFERRALAMOUNT = "referralamount";
    private static final String REFERRALURL = "referralurl";
    private static final String PROFILEIMAGE = "profileimage";
    private static final String LEVEL = "level";
    private static final String EMAIL_ID = "emailid";
    /**
     * Boolean key behind isLoggedin and setLoggedin; clearAllData removes it together with
     * everything else.
     */
    private static final String LOGGEDIN = "loggedin";
    private static final String PINCODE = "pincode";
    /**
     * Separate from INITLOGINTOKEN below; each token has its own getter and setter and neither
     * overwrites the other.
     */
    private static final String LOGINTOKEN = "logintoken";
    private static final String POINTS = "points";
    public static final String INITLOGINTOKEN = "initlogintoken";
    private static final String AVAILABLECASH = "availablecash";
    private static final String ACTUALCASH = "actualcash";
    private static final String ADMINAREA = "adminarea";
    private static final String ADMINCOUNTRY = "admincountry";
    private static final String ADMINCOUNTRYNAME = "admincountryname";
    private static final String AVAILABLETOKENS = "availabletokens";
    private static final String TEAMNAME = "teamname";
    private static final String KYC = "kyc";
    private static final String SELECTEDSTATE = "selectedstate";
    private static final String DEFAULTTABFROMSERVER = "defaulttabfromserver";
    private static final String DAILYREWARDCLAIMED = "dailyrewardclaimed";
    public static final String PREFERREDGAME = "preferredgame";
    /**
     * A counter stored as an int; getOTPrequestcount returns 0 both when unset and when 0 was
     * stored.
     */
    public static final String OTPREQUESTCOUNT = "otprequestcount";
    private static final String FAVSPORT = "favsport";
    /**
     * The stored key spelling differs from the constant name; getUniqueId and setUniqueid both go
     * through this constant, so they stay matched whatever the string is.
     */
    private static final String UNIQUE_ID = "uniqeid";
    private static final String FIREBASETOKEN = "firebasetoken";
    /**
     * The file key is shorter than the constant name; only the getter and setter for the contact
     * number use it.
     */
    private static final String CONTACTNUMBER = "contactnum";
    private static final String NEWFIREBASETOKEN = "newfirebasetoken";
    /**
     * Paired with NEWFIREBASETOKEN above and FIREBASETOKEN; the three keys are independent entries
     * with no copying between them here.
     */
    private static final String OLDFIRBASETOKEN = "oldfirebasetoken";
    public static final String JOINEDTOURNEY = "joinedtourney";
    public static final String JOINEDTOURNEYWAITLIST = "joinedtourneywaitlist";
    public static final String NOTIFYMETOURNEY = "notifymetourney";
    public static final String ISPARTNER = "ispartner";
    /**
     * Stored spelling differs from the constant name; keep the string as is so saved partner flags
     * still load.
     */
    public static final String ISPARTNEREDWITHOTHERS = "ispertneredwithothers";
    public static final String ISPARTNERSHOWCONTEST = "partnershowcontest";
    public static final String UNITYPID = "unitypid";
    public static final String NOTE = "note";
    private static final String KYCVERIFIED = "kycverified";
    public static final String SHOWLEADERBOARD = "showleaderboard";
    /**
     * Kept so getPrivatePreference can reopen the same named file after construction.
     */
    private final Context mContext;
    private static final String LOCATIONCHECK = "locationcheck";
    private static final String FANTASYBANNEDSTATESCHECK = "fantasybannedstatescheck";
    private static final String RUMMYBANNEDSTATESDISPLAY = "rummybannedstatesdisplay";
    private static final String FANTASYBANNEDSTATESDISPLAY = "fantasybannedstatesdisplay";
    private static final String RUMMYBANNEDSTATESCHECK = "rummybannedstatescheck";
    public static final String STATETOSHOW = "statetoshow";
    /**
     * Declared here, but no method in this class reads or writes this key.
     */
    private static final String ISLOCATIONCHECKENABLED = "islocationcheckenabled";
    /**
     * The stored string differs from the constant name; getislocationrequestenabled and
     * setislocationrequestenabled both use the constant.
     */
    private static final String ISLOCATIONREQUESTENABLED = "islocationenabled";
    /**
     * String-typed key; STRICTLOCATIONCHECK on the next line is a separate boolean key, so the two
     * can hold different values at once.
     */
    private static final String ISSTRICTLOCATIONCHECK = "isstrictlocationcheck";
    private static final String STRICTLOCATIONCHECK = "strictlocationcheck";
    /**
     * Holds a long timestamp read by getlastappupdatecheck, while LASTAPPUPDATETIME on the next
     * line holds a boolean flag despite its name.
     */
    private static final String LASTAPPUPDATECHECK = "lastappupdatecheck";
    private static final String LASTAPPUPDATETIME = "lastappupdatetime";
    /**
     * Both note version keys fall back to -1 rather than 0, so a stored 0 and a never-written key
     * read differently.
     */
    private static final String CURRENTNOTEVERSION = "currentnoteversion";
    private static final String NOTEVERSION = "noteversion";
    /**
     * Version number for the two URL tables below, also -1 when unset.
     */
    private static final String URLVERSION = "urlversion";
    /**
     * Raw JSON object text from request code to slot name, parsed by getUrl on each call.
     */
    private static final String URLMAPPINGS = "urlmappings";
    /**
     * Raw JSON object text from slot name to a comma-separated list of base URLs, parsed by getUrl
     * on each call.
     */
    private static final String URLSTRINGS = "urlstrings";
    private static final String PROMOTIONVERSION = "promotionversion";
    public static final String PROMOTIONDISPLAYHOURS = "promotiondisplayhours";
    private static final String PROMOTIONIMAGE = "promotionimage";
    private static final String PROMOTIONIMAGEVERSION = "promotionimageversion";
    private static final String HOMESLIDINGIMAGES = "homeslidingimages";
    private static final String HOMESLIDINGVERSION = "homeslidingversion";
    /**
     * The stored string differs from the constant name; keep it as is so a saved version still
     * loads.
     */
    private static final String FEATUREDGAMEVERSION = "feturedgamesversion";
    private static final String GAMEJSON = "gamejson";
    private static final String FGAMEJSON = "fgamejson";
    private static final String BANNEDSTATEVERSION = "bannedstateversion";
    private static final String BANNEDSTATECHECK = "bannedstatescheck";
    private static final String BANNEDSTATEDISPLAY = "bannedstatesdisplay";
    private static final String GAMESBANNEDSTATESCHECK = "gamesbannedstatescheck";
    private static final String GAMESBANNEDSTATESDISPLAY = "gamesbannedstatesdisplay";
    private static final String RUMMYBANNEDVERSION = "rummybannedversion";
    private static final String FANTASYSLIDINGIMAGES = "fantasyslidingimages";
    private static final String FANTASYSLIDINGVESRSION = "fantasyslidingversion";
    private static final String RUMMYSLIDINGIMAGES = "rummyslidingimages";
    private static final String RUMMYSLIDINGVERSION = "rummyslidingversion";
    private static final String LASTPROMOTIONSHOWNTIME = "lastpromotionshowntime";
    /**
     * Read and written only by getLastlocationcheckedtime and setLastlocationcheckedtime.
     */
    private static final String LASTLOCATIONSENTTIME = "lastlocationsenttime";
    /**
     * The key behind getlastlocationsenttime and setlastlocationsenttime.
     */
    private static final String LOCATIONSENTTIME = "locationsenttime";
    private static final String LASTBANNEDDISPLAYTIME = "lastbanneddisplaytime";
    private static final String LASTCONVERTSHOWNTIME = "lastconvertshowntime";
    private static final String IPADDRESS = "ipaddress";
    /**
     * Stored as plain text; no date parsing or comparison happens in this class.
     */
    private static final String TODAYSSPINNERDATE = "todaysspinnersdate";
    /**
     * Name of the preferences file itself, not a key inside it; the constructor and
     * getPrivatePreference both open it, and a different name would mean starting from an empty
     * file.
     */
    private static final String USER_PREFERENCE = "USER_PREFERENCE";
    /**
     * This and the following game keys up to RUMMYGAMESPLAYED are booleans that read false until a
     * setter stores true.
     */
    private static final String COLORSWITCH = "colorswitch";
    private static final String FRUITGAMESPLAYED = "fruitgamesplayed";
    private static final String CARRACE = "carrace";
    private static final String ZIGZAG = "zigzag";
    private static final String FLOPPYFISH = "floppyfish";
    private static final String TETROBUILD = "tetrobuild";
    private static final String STACKBUILD = "stackbuild";
    private static final String SPACECUBE = "spacecube";
    private static final String TWOZERO = "twozero";
    private static final String GUNCLIMBER = "gunclimber";
    private static final String RUMMYGAMESPLAYED = "rummygamesplayed";
    /**
     * The stored string differs from the constant name; getMaintainance and setMaintainance share
     * this constant.
     */
    private static final String MAINTAINANCE = "mainatainance";
    public static final String SHOWFOOTBALL = "showfootball";
    public static final String SHOWRUMMYTABLES = "showrummytables";
    public static final String SHOWPARTNERWITHUS = "showpartnerwithus";
    private static final String NOTIFICATIONAVAILABLE = "notificationavailable";
    private static final String USERCONTACTLIST = "usercontactlist";
    private static final String MAXAPPVERSION = "maxappversion";
    private static final String MINAPPVERSION = "minappversion";
    private static final String BREAKENDTIME = "breakendtime";
    private static final String UPDATEAPPFREQ = "updateappfreq";
    private static final String LOCATIONCHECKTYPE = "locationchecktype";
    private static final String MATHCHALLENGE = "mathchallenge";
    private static final String SUPPORTEMAILID = "supportemailid";
    /**
     * Boolean key; reads false when unset.
     */
    private static final String ISBRAKETAKEN = "isbraketaken";
    private static final String LATITUDE = "latitude";
    private static final String LONGITUDE = "longitude";
    private static final String EXTERNALSTORAGE = "externalstorage";
    private static final String BANNEDDISPLAYHOURS = "banneddisplayhours";
    private static final String PANVERIFIED = "panverified";
    private static final String TAB1 = "tab1";
    private static final String TAB2 = "tab2";
    private static final String TAB3 = "tab3";
    private static final String FOURTHTAB = "fourthtab";
    private static final String GEOSENDFREQ = "geosendfreq";
    private static final String GEOCHECKHOURS = "geocheckhours";
    private static final String HOMEPAGEVERSION = "homepageversion";
    private static final String OUTSIDEKYCCHECK = "outsidekyccheck";
    /**
     * The one editor every setter writes through; since each setter commits right after its put,
     * no edits wait in it between calls.
     */
    private SharedPreferences.Editor editor;
    /**
     * Replaced, together with the editor, whenever getPrivatePreference is called.
     */
    private SharedPreferences share;

    /**
     * Opens the file at once, so the Context must already be usable here; MODE_PRIVATE limits the
     * file to this app's own user id.
     */
    public UserSharedPreferences (Context mContext) {
        this.mContext = mContext;
        this.share = mContext.getSharedPreferences(USER_PREFERENCE, Context.MODE_PRIVATE);
        // The same editor object is reused by every setter for the life of this instance, unless
        // getPrivatePreference swaps it.
        this.editor = share.edit();
    }

    /**
     * Removes every key in the file, including login state, tokens and cached server tables;
     * afterwards each getter returns its missing-key fallback, for example isLoggedin false,
     * getUrlversion -1 and getFantasyallowed true.
     */
    public void clearAllData() {
        // apply() method is an asynchronous method, it takes some time to
        // remove the data. but commit() method will clear immediately.
        editor.clear().commit();
    }

    /**
     * Parses a flat JSON object into a HashMap of String to String with Gson; a null input gives a
     * null map, malformed text makes Gson throw, and a nested object or array as a value also
     * throws because values must read as strings. getUrl runs both of its tables through here.
     */
    public Map convertjsontomap(String strings) {
        Map myMap = new Gson().fromJson(strings, new TypeToken<HashMap<String, String>>() {
        }.getType());
        return myMap;
    }

    /**
     * Falls back to the text "0" rather than "" when the key is missing, so callers that parse the
     * value as a number get zero; a stored value is returned unchanged.
     */
    public String getActualcash() {
        if(share.contains(ACTUALCASH)) {
            return share.getString(ACTUALCASH, "");
        }

        return "0";
    }

    /**
     * Uses the literal "adminarea", which equals ADMINAREA, so setAdminarea and this getter
     * address one entry.
     */
    public String getAdminarea() {
        if(share.contains("adminarea")) {
            return share.getString("adminarea", "");
        }
        return "";
    }

    /**
     * The literal key equals ADMINCOUNTRY; empty string when unset.
     */
    public String getAdmincountry() {
        if(share.contains("admincountry")) {
            return share.getString("admincountry", "");
        }
        return "";
    }

    /**
     * The literal key equals ADMINCOUNTRYNAME; empty string when unset.
     */
    public String getAdmincountryname() {
        if(share.contains("admincountryname")) {
            return share.getString("admincountryname", "");
        }
        return "";
    }

    /**
     * Missing key reads as "0", matching getActualcash.
     */
    public String getAvailablecash() {
        if(share.contains(AVAILABLECASH)) {
            return share.getString(AVAILABLECASH, "");
        }

        return "0";
    }

    /**
     * Missing key reads as "0", the same numeric-text fallback as the cash getters.
     */
    public String getAvailabletokens() {
        if(share.contains(AVAILABLETOKENS)) {
            return share.getString(AVAILABLETOKENS, "");
        }

        return "0";
    }

    /**
     * Returns a boxed Integer; 0 comes back both when nothing was stored and when 0 was stored, so
     * the two cases look the same here.
     */
    public Integer getBanneddisplayhours() {
        if(share.contains(BANNEDDISPLAYHOURS)) {
            return share.getInt(BANNEDDISPLAYHOURS,0);
        }

        return 0;
    }

    /**
     * Raw text as stored; any splitting into a list of states happens outside this class.
     */
    public String getBannedstatecheck() {
        if(share.contains(BANNEDSTATECHECK)) {
            return share.getString(BANNEDSTATECHECK,"");
        }

        return "";
    }

    public String getBannedstatedisplay() {
        if(share.contains(BANNEDSTATEDISPLAY)) {
            return share.getString(BANNEDSTATEDISPLAY,"");
        }

        return "";
    }

    /**
     * A missing version reads as 0, the same as a stored 0, unlike the note and URL versions which
     * fall back to -1.
     */
    public int getBannedstateversion() {
        if(share.contains(BANNEDSTATEVERSION)) {
            return share.getInt(BANNEDSTATEVERSION, 0);
        }

        return 0;
    }

    /**
     * Returns 0 when unset; the unit is whatever the caller passed to setBreakendtime, since
     * nothing is converted here.
     */
    public long getBreakendtime() {
        if(share.contains(BREAKENDTIME)) {
            return share.getLong(BREAKENDTIME, 0);
        }

        return 0;
    }

    /**
     * Reads false until setCarrace(true) has been committed.
     */
    public boolean getCarrace() {
        if(share.contains(CARRACE)) {
            return share.getBoolean(CARRACE, false);
        }

        return false;
    }

    public boolean getColorswitch() {
        if(share.contains(COLORSWITCH)) {
            return share.getBoolean(COLORSWITCH, false);
        }

        return false;
    }

    public String getContactnumber() {
        if(share.contains(CONTACTNUMBER)) {
            return share.getString(CONTACTNUMBER, "");
        }
        return "";
    }

    /**
     * Falls back to -1 so a stored 0 and a missing key differ; getNoteversion uses the same
     * fallback for its own key.
     */
    public int getCurrentnoteversion() {
        if(share.contains(CURRENTNOTEVERSION)) {
            return share.getInt(CURRENTNOTEVERSION, -1);
        }
        return -1;
    }

    public String getDailyrewardclaimed() {
        if(share.contains(DAILYREWARDCLAIMED)) {
            return share.getString(DAILYREWARDCLAIMED, "");
        }
        return "";
    }

    /**
     * Missing key reads as "0" rather than "", so a tab index parsed from it starts at zero.
     */
    public String getDefaultTabFromServer() {
        if(share.contains(DEFAULTTABFROMSERVER)) {
            return share.getString(DEFAULTTABFROMSERVER, "");
        }

        return "0";
    }

    public String getDeviceid() {
        if(share.contains(DEVICEID)) {
            return share.getString(DEVICEID, "");
        }
        return "";
    }

    public String getEmailId() {
        if(share.contains(EMAIL_ID)) {
            return share.getString(EMAIL_ID, "");
        }

        return "";
    }

    /**
     * Returns a boxed Boolean read from the key setExternalstorage writes; false when unset.
     */
    public Boolean getExteranlStorage() {
        if (share.contains(EXTERNALSTORAGE)) {
            return share.getBoolean(EXTERNALSTORAGE, false);
        }

        return false;
    }

    /**
     * Defaults to true when unset, so the feature counts as allowed until setFantasyallowed(false)
     * is stored; getRummyallowed follows the same rule.
     */
    public Boolean getFantasyallowed() {
        if(share.contains(FANTASYALLOWED)) {
            return share.getBoolean(FANTASYALLOWED, true);
        }

        return true;
    }

    public String getFantasybannedstatescheck() {
        if(share.contains(FANTASYBANNEDSTATESCHECK)) {
            return share.getString(FANTASYBANNEDSTATESCHECK,"");
        }

        return "";
    }

    public String getFantasybannedstatesdisplay() {
        if(share.contains(FANTASYBANNEDSTATESDISPLAY)) {
            return share.getString(FANTASYBANNEDSTATESDISPLAY,"");
        }

        return "";
    }

    /**
     * Raw stored text; no parsing happens here.
     */
    public String getFantasyslidingimages() {
        if(share.contains(FANTASYSLIDINGIMAGES)) {
            return share.getString(FANTASYSLIDINGIMAGES,"");
        }

        return "";
    }

    /**
     * The method and constant spelling is used as is; the stored key string is spelled
     * differently, and both getter and setter go through the constant.
     */
    public int getFantasyslidingvesrsion() {
        if(share.contains(FANTASYSLIDINGVESRSION)) {
            return share.getInt(FANTASYSLIDINGVESRSION, 0);
        }

        return 0;
    }

    public String getFavsport() {
        if(share.contains(FAVSPORT)) {
            return share.getString(FAVSPORT,"");
        }

        return "";
    }

    public int getFeaturedgameversion() {
        if(share.contains(FEATUREDGAMEVERSION)) {
            return share.getInt(FEATUREDGAMEVERSION, 0);
        }

        return 0;
    }

    /**
     * Holds JSON text for featured games as stored; no parsing or validation happens in this
     * class.
     */
    public String getFgamejson() {
        if(share.contains(FGAMEJSON)) {
            return share.getString(FGAMEJSON, "");
        }
        return "";
    }

    public String getFirebasetoken() {
        if(share.contains(FIREBASETOKEN)) {
            return share.getString(FIREBASETOKEN, "");
        }
        return "";
    }

    public boolean getFloppyfish() {
        if(share.contains(FLOPPYFISH)) {
            return share.getBoolean(FLOPPYFISH, false);
        }

        return false;
    }

    public String getFourthTab() {
        if (share.contains(FOURTHTAB)) {
            return share.getString(FOURTHTAB, "");
        }

        return "";
    }

    public boolean getFruitgamesplayed() {
        if(share.contains(FRUITGAMESPLAYED)) {
            return share.getBoolean(FRUITGAMESPLAYED, false);
        }

        return false;
    }

    /**
     * Same as getFgamejson but for its own key; returns the raw text.
     */
    public String getGamejson() {
        if(share.contains(GAMEJSON)) {
            return share.getString(GAMEJSON, "");
        }
        return "";
    }

    public String getGamesbannedstatescheck() {
        if(share.contains(GAMESBANNEDSTATESCHECK)) {
            return share.getString(GAMESBANNEDSTATESCHECK,"");
        }

        return "";
    }

    public String getGamesbannedstatesdisplay() {
        if(share.contains(GAMESBANNEDSTATESDISPLAY)) {
            return share.getString(GAMESBANNEDSTATESDISPLAY,"");
        }

        return "";
    }

    /**
     * Boxed Integer, 0 when unset.
     */
    public Integer getGeocheckhours() {
        if(share.contains(GEOCHECKHOURS)) {
            return share.getInt(GEOCHECKHOURS, 0);
        }

        return 0;
    }

    /**
     * Boxed Integer, 0 when unset; the unit is whatever setGeosendfreq was given.
     */
    public Integer getGeosendfreq() {
        if(share.contains(GEOSENDFREQ)) {
            return share.getInt(GEOSENDFREQ,0);
        }

        return 0;
    }

    public boolean getGunclimber() {
        if(share.contains(GUNCLIMBER)) {
            return share.getBoolean(GUNCLIMBER, false);
        }
        return false;
    }

    public int getHomepageversion() {
        if(share.contains(HOMEPAGEVERSION)) {
            return share.getInt(HOMEPAGEVERSION, 0);
        }

        return 0;
    }

    public String getHomeslidingimages() {
        if(share.contains(HOMESLIDINGIMAGES)) {
            return share.getString(HOMESLIDINGIMAGES,"");
        }
        return "";
    }

    public int getHomeslidingversion() {
        if(share.contains(HOMESLIDINGVERSION)) {
            return share.getInt(HOMESLIDINGVERSION, 0);
        }

        return 0;
    }

    /**
     * INITLOGINTOKEN is public, so other classes may read the same entry by key; this getter gives
     * "" when unset.
     */
    public String getInitLogintoken() {
        if(share.contains(INITLOGINTOKEN)) {
            return share.getString(INITLOGINTOKEN,"");
        }
        return "";
    }

    public boolean getIsbraketaken() {
        if(share.contains(ISBRAKETAKEN)) {
            return share.getBoolean(ISBRAKETAKEN, false);
        }

        return false;
    }

    public boolean getIspartner() {
        if(share.contains(ISPARTNER)) {
            return share.getBoolean(ISPARTNER, false);
        }

        return false;
    }

    public boolean getIspartneredwithothers() {
        if(share.contains(ISPARTNEREDWITHOTHERS)) {
            return share.getBoolean(ISPARTNEREDWITHOTHERS, false);
        }
        return false;
    }

    public boolean getIspartnershowcontest() {
        if(share.contains(ISPARTNERSHOWCONTEST)) {
            return share.getBoolean(ISPARTNERSHOWCONTEST, false);
        }
        return false;
    }

    /**
     * String form of the strict-location setting; the boolean form lives under a different key and
     * is read by getisstrictLocationcheck.
     */
    public String getIsstrictlocationcheck() {
        if(share.contains(ISSTRICTLOCATIONCHECK)) {
            return share.getString(ISSTRICTLOCATIONCHECK,"");
        }

        return "";
    }

    /**
     * Written by setjoinedmtourney, whose name differs from this getter's.
     */
    public String getJoinedtourney() {
        if(share.contains(JOINEDTOURNEY)) {
            return share.getString(JOINEDTOURNEY, "");
        }
        return "";
    }

    public String getJoinedtourneywaitlist() {
        if(share.contains(JOINEDTOURNEYWAITLIST)) {
            return share.getString(JOINEDTOURNEYWAITLIST, "");
        }
        return "";
    }

    public String getKYC() {
        if(share.contains(KYC)) {
            return share.getString(KYC, "");
        }

        return "";
    }

    /**
     * Missing key reads as "0"; a stored value is returned as text with no conversion.
     */
    public String getKycverified() {
        if(share.contains(KYCVERIFIED)) {
            return share.getString(KYCVERIFIED, "");
        }

        return "0";
    }

    /**
     * Reads a boolean flag despite the time-like name; the app-update timestamp is kept under
     * LASTAPPUPDATECHECK and read by getlastappupdatecheck.
     */
    public boolean getLastappupdatetime() {
        if(share.contains(LASTAPPUPDATETIME)) {
            return share.getBoolean(LASTAPPUPDATETIME, false);
        }

        return false;
    }

    /**
     * Returns a boxed Long, 0L when unset; the unit follows whatever setLastbanneddisplaytime
     * received.
     */
    public Long getLastbanneddisplaytime() {
        if(share.contains(LASTBANNEDDISPLAYTIME)) {
            return share.getLong(LASTBANNEDDISPLAYTIME,0);
        }

        return 0L;
    }

    /**
     * Boxed Long, 0L when unset.
     */
    public Long getLastconvertshowntime() {
        if(share.contains(LASTCONVERTSHOWNTIME)) {
            return share.getLong(LASTCONVERTSHOWNTIME,0);
        }

        return 0L;
    }

    /**
     * Falls back to 0L, not to the fixed non-zero value getlastlocationsenttime uses for its own
     * key.
     */
    public Long getLastlocationcheckedtime() {
        if(share.contains(LASTLOCATIONSENTTIME)) {
            return share.getLong(LASTLOCATIONSENTTIME,0);
        }

        return 0L;
    }

    /**
     * Boxed Long, 0L when unset.
     */
    public Long getLastpromotionshowntime() {
        if(share.contains(LASTPROMOTIONSHOWNTIME)) {
            return share.getLong(LASTPROMOTIONSHOWNTIME,0);
        }

        return 0L;
    }

    /**
     * Coordinates are stored and returned as text; empty string when unset.
     */
    public String getLatitude() {
        if(share.contains(LATITUDE)) {
            return share.getString(LATITUDE,"");
        }

        return "";
    }

    /**
     * Int level, 0 when unset.
     */
    public int getLevel() {
        if(share.contains(LEVEL)) {
            return share.getInt(LEVEL, 0);
        }

        return 0;
    }

    public String getLocalrummyversion() {
        if(share.contains(LOCALRUMMYVERSION)) {
            return share.getString(LOCALRUMMYVERSION, "");
        }
        return "";
    }

    public String getLocationcheck() {
        if(share.contains(LOCATIONCHECK)) {
            return share.getString(LOCATIONCHECK,"");
        }
        return "";
    }

    public String getLocationchecktype() {
        if(share.contains(LOCATIONCHECKTYPE)) {
            return share.getString(LOCATIONCHECKTYPE,"");
        }

        return "";
    }

    /**
     * Empty string when no token has been stored, including after clearAllData.
     */
    public String getLogintoken() {
        if(share.contains(LOGINTOKEN)) {
            return share.getString(LOGINTOKEN, "");
        }

        return "";
    }

    public String getLongitude() {
        if(share.contains(LONGITUDE)) {
            return share.getString(LONGITUDE,"");
        }

        return "";
    }

    /**
     * "0" is both getString's default and the missing-key fallback, so the caller sees "0" either
     * way when nothing was saved.
     */
    public String getMainpanelidtosend() {
        if(share.contains(MAINPANELIDTOSEND)) {
            return share.getString(MAINPANELIDTOSEND,"0");
        }

        return "0";
    }

    public String getMaintainance() {
        if(share.contains(MAINTAINANCE)) {
            return share.getString(MAINTAINANCE,"");
        }

        return "";
    }

    public boolean getMathchallenge() {
        if(share.contains(MATHCHALLENGE)) {
            return share.getBoolean(MATHCHALLENGE, false);
        }

        return false;
    }

    /**
     * Version text, "0" when unset; no version comparison happens here.
     */
    public String getMaxappversion() {
        if(share.contains(MAXAPPVERSION)) {
            return share.getString(MAXAPPVERSION, "");
        }

        return "0";
    }

    /**
     * Version text, "0" when unset, matching getMaxappversion.
     */
    public String getMinappversion() {
        if(share.contains(MINAPPVERSION)) {
            return share.getString(MINAPPVERSION,"");
        }

        return "0";
    }

    public String getName() {
        if(share.contains(NAME)) {
            return share.getString(NAME,"");
        }
        return "";
    }

    public String getNewfirebasetoken() {
        if(share.contains(NEWFIREBASETOKEN)) {
            return share.getString(NEWFIREBASETOKEN, "");
        }
        return "";
    }

    /**
     * Raw JSON object text that getnoteModal parses per tab; returned here as stored.
     */
    public String getNote() {
        if(share.contains(NOTE)) {
            return share.getString(NOTE, "");
        }
        return "";
    }

    /**
     * -1 when unset, the same fallback as getCurrentnoteversion.
     */
    public int getNoteversion() {
        if (share.contains(NOTEVERSION)) {
            return share.getInt(NOTEVERSION, -1);
        }

        return -1;
    }

    public String getNotificationavailable() {
        if(share.contains(NOTIFICATIONAVAILABLE)) {
            return share.getString(NOTIFICATIONAVAILABLE, "");
        }

        return "";
    }

    public String getNotifymetourney() {
        if(share.contains(NOTIFYMETOURNEY)) {
            return share.getString(NOTIFYMETOURNEY, "");
        }
        return "";
    }

    /**
     * Boxed Integer counter, 0 when unset.
     */
    public Integer getOTPrequestcount() {
        if(share.contains(OTPREQUESTCOUNT)) {
            return share.getInt(OTPREQUESTCOUNT, 0);
        }

        return 0;
    }

    public String getOldfirbasetoken() {
        if(share.contains(OLDFIRBASETOKEN)) {
            return share.getString(OLDFIRBASETOKEN, "");
        }
        return "";
    }

    /**
     * Missing key reads as "0".
     */
    public String getOutsideKycCheck() {
        if(share.contains(OUTSIDEKYCCHECK)) {
            return share.getString(OUTSIDEKYCCHECK, "");
        }

        return "0";
    }

    /**
     * Missing key reads as "0", the same text fallback as getKycverified.
     */
    public String getPanverified() {
        if(share.contains(PANVERIFIED)) {
            return share.getString(PANVERIFIED, "");
        }

        return "0";
    }

    public String getPincode() {
        if(share.contains(PINCODE)) {
            return share.getString(PINCODE, "");
        }

        return "";

    }

    /**
     * Int points, 0 when unset.
     */
    public int getPoints() {
        if(share.contains(POINTS)) {
            return share.getInt(POINTS, 0);
        }

        return 0;
    }

    public String getPreferredgame() {
        if(share.contains(PREFERREDGAME)) {
            return share.getString(PREFERREDGAME, "");
        }

        return "";
    }

    /**
     * Reloads the preference instance and its editor and returns the preferences.
     */
    public SharedPreferences getPrivatePreference() {

        // Android hands back the process's shared instance for a given file name, so stored values
        // are unchanged by this reopen; the practical effect is a fresh editor for the setters
        // that follow.
        this.share = mContext.getSharedPreferences(USER_PREFERENCE, Context.MODE_PRIVATE);
        this.editor = share.edit();
        return share;
    }

    /**
     * This method is used to get the profile image.
     */
    public String getProfileimage() {
        // Empty string when unset.
        if (share.contains(PROFILEIMAGE)) {
            return share.getString(PROFILEIMAGE, "");
        }
        return "";
    }

    /**
     * Boxed Integer hours, 0 when unset.
     */
    public Integer getPromotiondisplayhours() {
        if(share.contains(PROMOTIONDISPLAYHOURS)) {
            return share.getInt(PROMOTIONDISPLAYHOURS,0);
        }

        return 0;
    }

    public String getPromotionimage() {
        if(share.contains(PROMOTIONIMAGE)) {
            return share.getString(PROMOTIONIMAGE,"");
        }

        return "";
    }

    /**
     * Int version, 0 when unset.
     */
    public int getPromotionimageversion() {
        if(share.contains(PROMOTIONIMAGEVERSION)) {
            return share.getInt(PROMOTIONIMAGEVERSION,0);
        }

        return 0;
    }

    /**
     * Int version, 0 when unset; kept separate from PROMOTIONIMAGEVERSION.
     */
    public int getPromotionversion() {
        if(share.contains(PROMOTIONVERSION)) {
            return share.getInt(PROMOTIONVERSION,0);
        }

        return 0;
    }

    /**
     * The amount is stored and returned as text.
     */
    public String getReferralamount() {
        if (share.contains(REFERRALAMOUNT)) {
            return share.getString(REFERRALAMOUNT, "");
        }

        return "";
    }

    public String getReferralcode() {
        if (share.contains(REFERRALCODE)) {
            return share.getString(REFERRALCODE, "");
        }
        return "";
    }

    public String getReferralurl() {
        if(share.contains(REFERRALURL)) {
            return share.getString(REFERRALURL, "");
        }

        return "";
    }

    /**
     * Defaults to true when unset, so only a stored false turns it off.
     */
    public Boolean getRummyallowed() {
        if(share.contains(RUMMYALLOWED)) {
            return share.getBoolean(RUMMYALLOWED, true);
        }

        return true;
    }

    public String getRummybannedstatescheck() {
        if(share.contains(RUMMYBANNEDSTATESCHECK)) {
            return share.getString(RUMMYBANNEDSTATESCHECK,"");
        }

        return "";
    }

    public String getRummybannedstatesdisplay() {
        if(share.contains(RUMMYBANNEDSTATESDISPLAY)) {
            return share.getString(RUMMYBANNEDSTATESDISPLAY,"");
        }

        return "";
    }

    /**
     * Int version, 0 when unset.
     */
    public int getRummybannedversion() {
        if(share.contains(RUMMYBANNEDVERSION)) {
            return share.getInt(RUMMYBANNEDVERSION, 0);
        }

        return 0;
    }

    /**
     * Raw stored text; RUMMYDATA is public so other classes may use the key directly.
     */
    public String getRummydata() {
        if(share.contains(RUMMYDATA)) {
            return share.getString(RUMMYDATA,"");
        }

        return "";
    }

    /**
     * Reads false until a setter stores true.
     */
    public boolean getRummygamesplayed() {
        if(share.contains(RUMMYGAMESPLAYED)) {
            return share.getBoolean(RUMMYGAMESPLAYED, false);
        }

        return false;
    }

    public String getRummyslidingimages() {
        if(share.contains(RUMMYSLIDINGIMAGES)) {
            return share.getString(RUMMYSLIDINGIMAGES,"");
        }

        return "";
    }

    public int getRummyslidingversion() {
        if(share.contains(RUMMYSLIDINGVERSION)) {
            return share.getInt(RUMMYSLIDINGVERSION, 0);
        }

        return 0;
    }

    /**
     * "0" is both the getString default and the missing-key fallback, as in getMainpanelidtosend.
     */
    public String getRummytypetosend() {
        if(share.contains(RUMMYTYPETOSEND)) {
            return share.getString(RUMMYTYPETOSEND,"0");
        }

        return "0";
    }

    public String getRummyversion() {
        if(share.contains(RUMMYVERSION)) {
            return share.getString(RUMMYVERSION,"");
        }

        return "";
    }

    public String getSelectedstate() {
        if(share.contains(SELECTEDSTATE)) {
            return share.getString(SELECTEDSTATE,"");
        }

        return "";
    }

    /**
     * Stored as text rather than boolean, so which strings mean shown is decided by the caller.
     */
    public String getShowfootball() {
        if(share.contains(SHOWFOOTBALL)) {
            return share.getString(SHOWFOOTBALL, "");
        }

        return "";
    }

    /**
     * Text flag, empty when unset.
     */
    public String getShowleaderboard() {
        if(share.contains(SHOWLEADERBOARD)) {
            return share.getString(SHOWLEADERBOARD,"");
        }

        return "";
    }

    /**
     * Text flag, empty when unset.
     */
    public String getShowpartnerwithus() {
        if(share.contains(SHOWPARTNERWITHUS)) {
            return share.getString(SHOWPARTNERWITHUS,"");
        }

        return "";
    }

    /**
     * Text flag, empty when unset.
     */
    public String getShowrummytables() {
        if(share.contains(SHOWRUMMYTABLES)) {
            return share.getString(SHOWRUMMYTABLES, "");
        }

        return "";
    }

    public boolean getSpacecube() {
        if(share.contains(SPACECUBE)) {
            return share.getBoolean(SPACECUBE, false);
        }

        return false;
    }

    public boolean getStackbuild() {
        if(share.contains(STACKBUILD)) {
            return share.getBoolean(STACKBUILD, false);
        }

        return false;
    }

    public String getStatetoshow() {
        if(share.contains(STATETOSHOW)) {
            return share.getString(STATETOSHOW,"");
        }

        return "";
    }

    /**
     * "0" whether or not the key exists with no value, matching the other panel id getter.
     */
    public String getSubpanelidtosend() {
        if(share.contains(SUBPANELIDTOSEND)) {
            return share.getString(SUBPANELIDTOSEND,"0");
        }

        return "0";
    }

    public String getSupportemailid() {
        if(share.contains(SUPPORTEMAILID)) {
            return share.getString(SUPPORTEMAILID, "");
        }

        return "";
    }

    /**
     * Date kept as plain text; comparing it to today is left to the caller.
     */
    public String getTODAYSSPINNERDATE() {
        if(share.contains(TODAYSSPINNERDATE)) {
            return share.getString(TODAYSSPINNERDATE,"");
        }

        return "";
    }

    /**
     * Tab label text, empty when unset; getTab2, getTab3 and getFourthTab follow the same rule for
     * their own keys.
     */
    public String getTab1() {
        if (share.contains(TAB1)) {
            return share.getString(TAB1, "");
        }
        return "";
    }

    public String getTab2() {
        if (share.contains(TAB2)) {
            return share.getString(TAB2, "");
        }
        return "";
    }

    public String getTab3() {
        if (share.contains(TAB3)) {
            return share.getString(TAB3, "");
        }
        return "";
    }

    public String getTeamname() {
        if(share.contains(TEAMNAME)) {
            return share.getString(TEAMNAME,"");
        }
        return "";
    }

    public boolean getTetrobuild() {
        if(share.contains(TETROBUILD)) {
            return share.getBoolean(TETROBUILD, false);
        }

        return false;
    }

    public boolean getTwozero() {
        if(share.contains(TWOZERO)) {
            return share.getBoolean(TWOZERO, false);
        }
        return false;
    }

    public String getUniqueId() {
        if (share.contains(UNIQUE_ID)) {
            return share.getString(UNIQUE_ID, "");
        }
        return "";
    }

    /**
     * Int, 0 when unset.
     */
    public int getUnityPID() {
        if(share.contains(UNITYPID)) {
            return share.getInt(UNITYPID,0);
        }

        return 0;
    }

    /**
     * Int, 0 when unset; the unit is whatever setUpdateappfreq was given.
     */
    public int getUpdateappfreq() {
        if(share.contains(UPDATEAPPFREQ)) {
            return share.getInt(UPDATEAPPFREQ, 0);
        }

        return 0;
    }

    /**
     * Resolves a base URL for a request type name, matched without regard to case. Both tables are
     * reread and reparsed from preferences on every call, so new values from setUrlmappings or
     * setUrlstrings apply from the next call on. Most branches look up their short code in the
     * mapping table to get a slot name, look that slot up in the URL table, split its value on
     * commas and return one trimmed entry picked at random; each branch has its own fallback base
     * from Constants, and an unmatched type returns "".
     */
    public String getUrl(String type) {
        // A stored mapping table wins; a null or empty one falls through to the built-in table
        // below.
        String urlmappingssplit = getUrlmappings();
        if (urlmappingssplit == null || urlmappingssplit.length() == 0) {
            // Built-in mapping from short codes to slot names m1 to m5, matching the keys of the
            // built-in URL table. Codes used by some branches below, namely "wai", "wi", "rtt",
            // "rtrn" and "ct", have no entry here, so with this table those branches return their
            // fallback base.
            urlmappingssplit = "{\"mu\":\"m2\",\"lmu\":\"m1\",\"vo\":\"m1\",\"go\":\"m1\",\"cct\":\"m1\",\"fct\":\"m1\",\"kct\":\"m2\",\"cut\":\"m1\",\"fut\":\"m1\",\"kut\":\"m2\",\"cjc\":\"m2\",\"fjc\":\"m2\",\"kjc\":\"m2\",\"cjoc\":\"m2\",\"fjoc\":\"m2\",\"kjoc\":\"m2\",\"lcac\":\"m2\",\"lfac\":\"m2\",\"lkac\":\"m2\",\"lccc\":\"m2\",\"ps\":\"m2\",\"cc\":\"m2\",\"cll\":\"m2\",\"fll\":\"m2\",\"kll\":\"m2\",\"ml\":\"m1\",\"cl\":\"m2\",\"of\":\"m1\",\"mi\":\"m2\",\"aa\":\"m1\",\"aad\":\"m2\",\"sp\":\"m2\",\"iu\":\"m4\",\"gct\":\"m2\",\"gld\":\"m2\",\"umc\":\"m2\",\"inc\":\"m5\",\"gut\":\"m1\",\"rzp\":\"m2\",\"aof\":\"m2\",\"gpc\":\"m1\",\"iuu\":\"m4\",\"wdl\":\"m2\"}";
        }
        // Only the empty case is tested here; getUrlstrings returns "" rather than null when the
        // key is missing.
        String urlStringsSplit = getUrlstrings();
        // When no url strings have been stored, the built-in table (bases from Constants) is used.
        if (urlStringsSplit.length() == 0) {
            // Each slot holds a single Constants base, so as long as a base contains no comma the
            // split below yields one entry and the random pick lands on it.
            urlStringsSplit = "{\"m1\":\"" + Constants.LAMBDA_API_URL + "\",\"m2\":\"" + Constants.GATEWAY_API_URL + "\",\"m3\":\"" + Constants.MOBILE_API_URL + "\",\"m4\":\"" + Constants.STORAGE_URL + "\",\"m5\":\"" + Constants.CHECK_URL + "\"}";
        }

        // Parsing runs outside every branch's try block, so malformed stored JSON throws out of
        // getUrl itself; a null map from empty input instead surfaces later as a
        // NullPointerException inside a branch, which that branch's catch turns into its fallback.
        Map mappings = convertjsontomap(urlmappingssplit);
        Map urls = convertjsontomap(urlStringsSplit);

        // A null type throws NullPointerException here, before any branch. This first branch
        // returns the lambda base directly, with no table lookup, so stored tables cannot redirect
        // it.
        if (type.equalsIgnoreCase("logintoken")) {
            return Constants.LAMBDA_API_URL;
        } else if (type.equalsIgnoreCase("master")) {
            String murl = "";
            try {
                // Both tests are needed because Gson keeps a JSON null value as a present key with
                // a null entry; such an entry passes containsKey but not the null check.
                if (mappings.containsKey("mu") && mappings.get("mu") != null) {
                    String murlmapping = mappings.get("mu").toString();
                    // An empty slot name skips the lookup and takes the fallback; this branch also
                    // tests urls for null, so a null map goes to the fallback without an
                    // exception.
                    if (!murlmapping.isEmpty()
                            && urls != null
                            && urls.containsKey(murlmapping)
                            && urls.get(murlmapping) != null) {
                        String mstringurl = urls.get(murlmapping).toString();
                        // Worked example: a slot value "x1, x2" splits into "x1" and " x2",
                        // nextInt(2) returns 0 or 1, and trim drops the leading space. Java's
                        // split drops trailing empty parts, so "x1," gives one entry, while ",,"
                        // gives none and nextInt(0) throws IllegalArgumentException, which the
                        // catch turns into the fallback.
                        String[] urllist = mstringurl.split(",");

                        // A new Random per call, so successive requests of the same type can land
                        // on different bases from the list.
                        Random rand = new Random();
                        int index = rand.nextInt(urllist.length);
                        murl = urllist[index].trim();
                    } else {
                        murl = Constants.GATEWAY_API_URL;
                    }
                } else {
                    murl = Constants.GATEWAY_API_URL;
                }
            } catch (Exception e) {
                e.printStackTrace();
                murl = Constants.GATEWAY_API_URL;
            }

            return murl;
        } else if (type.equalsIgnoreCase("walletinfo")) {
            String murl = "";
            try {
                if (mappings.containsKey("wai") && mappings.get("wai") != null) {
                    String murlmapping = mappings.get("wai").toString();
                    if (!murlmapping.isEmpty()
                            && urls != null
                            && urls.containsKey(murlmapping)
                            && urls.get(murlmapping) != null) {
                        String mstringurl = urls.get(murlmapping).toString();
                        String[] urllist = mstringurl.split(",");

                        Random rand = new Random();
                        int index = rand.nextInt(urllist.length);
                        murl = urllist[index].trim();
                    } else {
                        murl = Constants.GATEWAY_API_URL;
                    }
                } else {
                    murl = Constants.GATEWAY_API_URL;
                }
            } catch (Exception e) {
                e.printStackTrace();
                murl = Constants.GATEWAY_API_URL;
            }

            return murl;
        } else if (type.equalsIgnoreCase("withdraw")) {
            String murl = "";
            try {
                if (mappings.containsKey("wi") && mappings.get("wi") != null) {
                    String murlmapping = mappings.get("wi").toString();
                    if (!murlmapping.isEmpty()
                            && urls != null
                            && urls.containsKey(murlmapping)
                            && urls.get(murlmapping) != null) {
                        String mstringurl = urls.get(murlmapping).toString();
                        String[] urllist = mstringurl.split(",");

                        Random rand = new Random();
                        int index = rand.nextInt(urllist.length);
                        murl = urllist[index].trim();
                    } else {
                        murl = Constants.GATEWAY_API_URL;
                    }
                } else {
                    murl = Constants.GATEWAY_API_URL;
                }
            } catch (Exception e) {
                e.printStackTrace();
                murl = Constants.GATEWAY_API_URL;
            }

            return murl;
        } else if (type.equalsIgnoreCase("withdrawal")) {
            String murl = "";
            try {
                if (mappings.containsKey("wdl") && mappings.get("wdl") != null) {
                    String murlmapping = mappings.get("wdl").toString();
                    // From here on most branches test urls.containsKey with no null check on urls;
                    // a null map throws at that point and the catch supplies the fallback, so the
                    // result matches the checked form.
                    if (murlmapping.length() > 0 && urls.containsKey(murlmapping) && urls.get(murlmapping) != null) {
                        String mstringurl = urls.get(murlmapping).toString();
                        String[] urllist = mstringurl.split(",");

                        Random rand = new Random();
                        int index = rand.nextInt(urllist.length);
                        murl = urllist[index].trim();
                    } else {
                        murl = Constants.GATEWAY_API_URL;
                    }
                } else {
                    murl = Constants.GATEWAY_API_URL;
                }
            } catch (Exception e) {
                e.printStackTrace();
                murl = Constants.GATEWAY_API_URL;
            }

            return murl;
        } else if (type.equalsIgnoreCase("lambdmasteraurl")) {
            // This start value is overwritten on every path below, so only the fallbacks decide
            // the result when the lookup fails.
            String murl = Constants.LAMBDA_API_URL;
            try {
                if (mappings.containsKey("lmu") && mappings.get("lmu") != null) {
                    String murlmapping = mappings.get("lmu").toString();
                    if (murlmapping.length() > 0 && urls.containsKey(murlmapping) && urls.get(murlmapping) != null) {
                        String mstringurl = urls.get(murlmapping).toString();
                        String[] urllist = mstringurl.split(",");

                        Random rand = new Random();
                        int index = rand.nextInt(urllist.length);
                        murl = urllist[index].trim();
                    } else {
                        murl = Constants.LAMBDA_API_URL;
                    }
                } else {
                    murl = Constants.LAMBDA_API_URL;
                }
            } catch (Exception e) {
                e.printStackTrace();
                murl = Constants.LAMBDA_API_URL;
            }

            return murl;
        } else if (type.equalsIgnoreCase("verifyotp")) {
            String murl = Constants.LAMBDA_API_URL;
            try {
                if (mappings.containsKey("vo") && mappings.get("vo") != null) {
                    String murlmapping = mappings.get("vo").toString();
                    if (murlmapping.length() > 0 && urls.containsKey(murlmapping) && urls.get(murlmapping) != null) {
                        String mstringurl = urls.get(murlmapping).toString();
                        String[] urllist = mstringurl.split(",");

                        Random rand = new Random();
                        int index = rand.nextInt(urllist.length);
                        murl = urllist[index].trim();
                    } else {
                        murl = Constants.LAMBDA_API_URL;
                    }
                } else {
                    murl = Constants.LAMBDA_API_URL;
                }
            } catch (Exception e) {
                e.printStackTrace();
                murl = Constants.LAMBDA_API_URL;
            }

            return murl;
        } else if (type.equalsIgnoreCase("getotp")) {
            String murl = Constants.LAMBDA_API_URL;
            try {
                if (mappings.containsKey("go") && mappings.get("go") != null) {
                    String murlmapping = mappings.get("go").toString();
                    if (murlmapping.length() > 0 && urls != null && urls.containsKey(murlmapping) && urls.get(murlmapping) != null) {
                        String mstringurl = urls.get(murlmapping).toString();
                        String[] urllist = mstringurl.split(",");

                        Random rand = new Random();
                        int index = rand.nextInt(urllist.length);
                        murl = urllist[index].trim();
                    } else {
                        murl = Constants.LAMBDA_API_URL;
                    }
                } else {
                    murl = Constants.LAMBDA_API_URL;
                }
            } catch (Exception e) {
                e.printStackTrace();
                murl = Constants.LAMBDA_API_URL;
            }

            return murl;
        } else if (type.equalsIgnoreCase("cricketcreateteam")) {
            String murl = Constants.LAMBDA_API_URL;
            try {
                if (mappings.containsKey("cct") && mappings.get("cct") != null) {
                    String murlmapping = mappings.get("cct").toString();
                    if (murlmapping.length() > 0 && urls.containsKey(murlmapping) && urls.get(murlmapping) != null) {
                        String mstringurl = urls.get(murlmapping).toString();
                        String[] urllist = mstringurl.split(",");

                        Random rand = new Random();
                        int index = rand.nextInt(urllist.length);
                        murl = urllist[index].trim();
                    } else {
                        murl = Constants.LAMBDA_API_URL;
                    }
                } else {
                    murl = Constants.LAMBDA_API_URL;
                }
            } catch (Exception e) {
                e.printStackTrace();
                murl = Constants.LAMBDA_API_URL;
            }

            return murl;
        } else if (type.equalsIgnoreCase("cricketupdateteam")) {
            String murl = Constants.LAMBDA_API_URL;
            try {
                if (mappings.containsKey("cut") && mappings.get("cut") != null) {
                    String murlmapping = mappings.get("cut").toString();
                    if (murlmapping.length() > 0 && urls.containsKey(murlmapping) && urls.get(murlmapping) != null) {
                        String mstringurl = urls.get(murlmapping).toString();
                        String[] urllist = mstringurl.split(",");

                        Random rand = new Random();
                        int index = rand.nextInt(urllist.length);
                        murl = urllist[index].trim();
                    } else {
                        murl = Constants.LAMBDA_API_URL;
                    }
                } else {
                    murl = Constants.LAMBDA_API_URL;
                }
            } catch (Exception e) {
                e.printStackTrace();
                murl = Constants.LAMBDA_API_URL;
            }

            return murl;
        } else if (type.equalsIgnoreCase("footballcreateteam")) {
            String murl = Constants.LAMBDA_API_URL;
            try {
                if (mappings.containsKey("fct") && mappings.get("fct") != null) {
                    String murlmapping = mappings.get("fct").toString();
                    if (murlmapping.length() > 0 && urls.containsKey(murlmapping) && urls.get(murlmapping) != null) {
                        String mstringurl = urls.get(murlmapping).toString();
                        String[] urllist = mstringurl.split(",");

                        Random rand = new Random();
                        int index = rand.nextInt(urllist.length);
                        murl = urllist[index].trim();
                    } else {
                        murl = Constants.LAMBDA_API_URL;
                    }
                } else {
                    murl = Constants.LAMBDA_API_URL;
                }
            } catch (Exception e) {
                e.printStackTrace();
                murl = Constants.LAMBDA_API_URL;
            }

            return murl;
        } else if (type.equalsIgnoreCase("footballupdateteam")) {
            String murl = Constants.LAMBDA_API_URL;
            try {
                if (mappings.containsKey("fut") && mappings.get("fut") != null) {
                    String murlmapping = mappings.get("fut").toString();
                    if (murlmapping.length() > 0 && urls.containsKey(murlmapping) && urls.get(murlmapping) != null) {
                        String mstringurl = urls.get(murlmapping).toString();
                        String[] urllist = mstringurl.split(",");

                        Random rand = new Random();
                        int index = rand.nextInt(urllist.length);
                        murl = urllist[index].trim();
                    } else {
                        murl = Constants.LAMBDA_API_URL;
                    }
                } else {
                    murl = Constants.LAMBDA_API_URL;
                }
            } catch (Exception e) {
                e.printStackTrace();
                murl = Constants.LAMBDA_API_URL;
            }

            return murl;
        } else if (type.equalsIgnoreCase("kabaddicreateteam")) {
            // The empty start value never reaches the return, because each path below assigns
            // either a picked entry or the gateway base.
            String murl = "";
            try {
                if (mappings.containsKey("kct") && mappings.get("kct") != null) {
                    String murlmapping = mappings.get("kct").toString();
                    if (murlmapping.length() > 0 && urls.containsKey(murlmapping) && urls.get(murlmapping) != null) {
                        String mstringurl = urls.get(murlmapping).toString();
                        String[] urllist = mstringurl.split(",");

                        Random rand = new Random();
                        int index = rand.nextInt(urllist.length);
                        murl = urllist[index].trim();
                    } else {
                        murl = Constants.GATEWAY_API_URL;
                    }
                } else {
                    murl = Constants.GATEWAY_API_URL;
                }
            } catch (Exception e) {
                e.printStackTrace();
                murl = Constants.GATEWAY_API_URL;
            }

            return murl;
        } else if (type.equalsIgnoreCase("kabaddiupdateteam")) {
            String murl = "";
            try {
                if (mappings.containsKey("kut") && mappings.get("kut") != null) {
                    String murlmapping = mappings.get("kut").toString();
                    if (murlmapping.length() > 0 && urls.containsKey(murlmapping) && urls.get(murlmapping) != null) {
                        String mstringurl = urls.get(murlmapping).toString();
                        String[] urllist = mstringurl.split(",");

                        Random rand = new Random();
                        int index = rand.nextInt(urllist.length);
                        murl = urllist[index].trim();
                    } else {
                        murl = Constants.GATEWAY_API_URL;
                    }
                } else {
                    murl = Constants.GATEWAY_API_URL;
                }
            } catch (Exception e) {
                e.printStackTrace();
                murl = Constants.GATEWAY_API_URL;
            }

            return murl;
        } else if (type.equalsIgnoreCase("cricketjoincontest")) {
            String murl = "";
            try {
                if (mappings.containsKey("cjc") && mappings.get("cjc") != null) {
                    String murlmapping = mappings.get("cjc").toString();
                    if (murlmapping.length() > 0 && urls.containsKey(murlmapping) && urls.get(murlmapping) != null) {
                        String mstringurl = urls.get(murlmapping).toString();
                        String[] urllist = mstringurl.split(",");

                        Random rand = new Random();
                        int index = rand.nextInt(urllist.length);
                        murl = urllist[index].trim();
                    } else {
                        murl = Constants.GATEWAY_API_URL;
                    }
                } else {
                    murl = Constants.GATEWAY_API_URL;
                }
            } catch (Exception e) {
                e.printStackTrace();
                murl = Constants.GATEWAY_API_URL;
            }

            return murl;
        } else if (type.equalsIgnoreCase("footballjoincontest")) {
            String murl = "";
            try {
                if (mappings.containsKey("fjc") && mappings.get("fjc") != null) {
                    String murlmapping = mappings.get("fjc").toString();
                    if (murlmapping.length() > 0 && urls.containsKey(murlmapping) && urls.get(murlmapping) != null) {
                        String mstringurl = urls.get(murlmapping).toString();
                        String[] urllist = mstringurl.split(",");

                        Random rand = new Random();
                        int index = rand.nextInt(urllist.length);
                        murl = urllist[index].trim();
                    } else {
                        murl = Constants.GATEWAY_API_URL;
                    }
                } else {
                    murl = Constants.GATEWAY_API_URL;
                }
            } catch (Exception e) {
                e.printStackTrace();
                murl = Constants.GATEWAY_API_URL;
            }

            return murl;
        } else if (type.equalsIgnoreCase("kabaddijoincontest")) {
            String murl = "";
            try {
                if (mappings.containsKey("kjc") && mappings.get("kjc") != null) {
                    String murlmapping = mappings.get("kjc").toString();
                    if (murlmapping.length() > 0 && urls.containsKey(murlmapping) && urls.get(murlmapping) != null) {
                        String mstringurl = urls.get(murlmapping).toString();
                        String[] urllist = mstringurl.split(",");

                        Random rand = new Random();
                        int index = rand.nextInt(urllist.length);
                        murl = urllist[index].trim();
                    } else {
                        murl = Constants.GATEWAY_API_URL;
                    }
                } else {
                    murl = Constants.GATEWAY_API_URL;
                }
            } catch (Exception e) {
                e.printStackTrace();
                murl = Constants.GATEWAY_API_URL;
            }

            return murl;
        } else if (type.equalsIgnoreCase("cricketjoinedcontest")) {
            String murl = "";
            try {
                if (mappings.containsKey("cjoc") && mappings.get("cjoc") != null) {
                    String murlmapping = mappings.get("cjoc").toString();
                    if (murlmapping.length() > 0 && urls.containsKey(murlmapping) && urls.get(murlmapping) != null) {
                        String mstringurl = urls.get(murlmapping).toString();
                        String[] urllist = mstringurl.split(",");

                        Random rand = new Random();
                        int index = rand.nextInt(urllist.length);
                        murl = urllist[index].trim();
                    } else {
                        murl = Constants.GATEWAY_API_URL;
                    }
                } else {
                    murl = Constants.GATEWAY_API_URL;
                }
            } catch (Exception e) {
                e.printStackTrace();
                murl = Constants.GATEWAY_API_URL;
            }

            return murl;

        } else if (type.equalsIgnoreCase("footballjoinedcontest")) {
            String murl = "";
            try {
                if (mappings.containsKey("fjoc") && mappings.get("fjoc") != null) {
                    String murlmapping = mappings.get("fjoc").toString();
                    if (murlmapping.length() > 0 && urls.containsKey(murlmapping) && urls.get(murlmapping) != null) {
                        String mstringurl = urls.get(murlmapping).toString();
                        String[] urllist = mstringurl.split(",");

                        Random rand = new Random();
                        int index = rand.nextInt(urllist.length);
                        murl = urllist[index].trim();
                    } else {
                        murl = Constants.GATEWAY_API_URL;
                    }
                } else {
                    murl = Constants.GATEWAY_API_URL;
                }
            } catch (Exception e) {
                e.printStackTrace();
                murl = Constants.GATEWAY_API_URL;
            }

            return murl;
        } else if (type.equalsIgnoreCase("kabaddijoinedcontest")) {
            String murl = "";
            try {
                if (mappings.containsKey("kjoc") && mappings.get("kjoc") != null) {
                    String murlmapping = mappings.get("kjoc").toString();
                    if (murlmapping.length() > 0 && urls.containsKey(murlmapping) && urls.get(murlmapping) != null) {
                        String mstringurl = urls.get(murlmapping).toString();
                        String[] urllist = mstringurl.split(",");

                        Random rand = new Random();
                        int index = rand.nextInt(urllist.length);
                        murl = urllist[index].trim();
                    } else {
                        murl = Constants.GATEWAY_API_URL;
                    }
                } else {
                    murl = Constants.GATEWAY_API_URL;
                }
            } catch (Exception e) {
                e.printStackTrace();
                murl = Constants.GATEWAY_API_URL;
            }

            return murl;
        } else if (type.equalsIgnoreCase("livecricketapprovedcontest")) {
            String murl = Constants.MOBILE_API_URL;
            try {
                if (mappings.containsKey("lcac") && mappings.get("lcac") != null) {
                    String murlmapping = mappings.get("lcac").toString();
                    if (murlmapping.length() > 0
                        && urls.containsKey(murlmapping)
                        && urls.get(murlmapping) != null
                    ) {
                        String mstringurl = urls.get(murlmapping).toString();
                        String[] urllist = mstringurl.split(",");

                        Random rand = new Random();
                        int index = rand.nextInt(urllist.length);
                        murl = urllist[index].trim();
                    } else {
                        murl = Constants.MOBILE_API_URL;
                    }
                } else {
                    murl = Constants.MOBILE_API_URL;
                }
            } catch (Exception e) {
                e.printStackTrace();
                murl = Constants.MOBILE_API_URL;
            }

            return murl;
        } else if (type.equalsIgnoreCase("livefootballapprovedcontest")) {
            String murl = Constants.MOBILE_API_URL;
            try {
                if (mappings.containsKey("lfac") && mappings.get("lfac") != null) {
                    String murlmapping = mappings.get("lfac").toString();
                    if (murlmapping.length() > 0
                            && urls.containsKey(murlmapping)
                            && urls.get(murlmapping) != null
                    ) {
                        String mstringurl = urls.get(murlmapping).toString();
                        String[] urllist = mstringurl.split(",");

                        Random rand = new Random();
                        int index = rand.nextInt(urllist.length);
                        murl = urllist[index].trim();
                    } else {
                        murl = Constants.MOBILE_API_URL;
                    }
                } else {
                    murl = Constants.MOBILE_API_URL;
                }
            } catch (Exception e) {
                e.printStackTrace();
                murl = Constants.MOBILE_API_URL;
            }

            return murl;
        } else if (type.equalsIgnoreCase("livekabaddiapprovedcontest")) {
            String murl = Constants.MOBILE_API_URL;
            try {
                if (mappings.containsKey("lkac") && mappings.get("lkac") != null) {
                    String murlmapping = mappings.get("lkac").toString();
                    if (murlmapping.length() > 0
                            && urls.containsKey(murlmapping)
                            && urls.get(murlmapping) != null
                    ) {
                        String mstringurl = urls.get(murlmapping).toString();
                        String[] urllist = mstringurl.split(",");

                        Random rand = new Random();
                        int index = rand.nextInt(urllist.length);
                        murl = urllist[index].trim();
                    } else {
                        murl = Constants.MOBILE_API_URL;
                    }
                } else {
                    murl = Constants.MOBILE_API_URL;
                }
            } catch (Exception e) {
                e.printStackTrace();
                murl = Constants.MOBILE_API_URL;
            }

            return murl;
        } else if (type.equalsIgnoreCase("livecanceledcontest")) {
            String murl = "";
            try {
                if (mappings.containsKey("lccc") && mappings.get("lccc") != null) {
                    String murlmapping = mappings.get("lccc").toString();
                    if (murlmapping.length() > 0 && urls.containsKey(murlmapping) && urls.get(murlmapping) != null) {
                        String mstringurl = urls.get(murlmapping).toString();
                        String[] urllist = mstringurl.split(",");

                        Random rand = new Random();
                        int index = rand.nextInt(urllist.length);
                        murl = urllist[index].trim();
                    } else {
                        murl = Constants.GATEWAY_API_URL;
                    }
                } else {
                    murl = Constants.GATEWAY_API_URL;
                }
            } catch (Exception e) {
                e.printStackTrace();
                murl = Constants.GATEWAY_API_URL;
            }

            return murl;
        } else if (type.equalsIgnoreCase("playerstats")) {
            String murl = "";
            try {
                if (mappings.containsKey("ps") && mappings.get("ps") != null) {
                    String murlmapping = mappings.get("ps").toString();
                    if (murlmapping.length() > 0 && urls.containsKey(murlmapping) && urls.get(murlmapping) != null) {
                        String mstringurl = urls.get(murlmapping).toString();
                        String[] urllist = mstringurl.split(",");

                        Random rand = new Random();
                        int index = rand.nextInt(urllist.length);
                        murl = urllist[index].trim();
                    } else {
                        murl = Constants.GATEWAY_API_URL;
                    }
                } else {
                    murl = Constants.GATEWAY_API_URL;
                }
            } catch (Exception e) {
                e.printStackTrace();
                murl = Constants.GATEWAY_API_URL;
            }

            return murl;
        } else if (type.equalsIgnoreCase("completedcontest")) {
            String murl = "";
            try {
                if (mappings.containsKey("cc") && mappings.get("cc") != null) {
                    String murlmapping = mappings.get("cc").toString();
                    if (murlmapping.length() > 0 && urls.containsKey(murlmapping) && urls.get(murlmapping) != null) {
                        String mstringurl = urls.get(murlmapping).toString();
                        String[] urllist = mstringurl.split(",");

                        Random rand = new Random();
                        int index = rand.nextInt(urllist.length);
                        murl = urllist[index].trim();
                    } else {
                        murl = Constants.GATEWAY_API_URL;
                    }
                } else {
                    murl = Constants.GATEWAY_API_URL;
                }
            } catch (Exception e) {
                e.printStackTrace();
                murl = Constants.GATEWAY_API_URL;
            }

            return murl;
        } else if (type.equalsIgnoreCase("cricketliveleaderboard")) {
            String murl = Constants.MOBILE_API_URL;
            try {
                if (mappings.containsKey("cll") && mappings.get("cll") != null) {
                    String murlmapping = mappings.get("cll").toString();
                    if (murlmapping.length() > 0 && urls.containsKey(murlmapping) && urls.get(murlmapping) != null) {
                        String mstringurl = urls.get(murlmapping).toString();
                        String[] urllist = mstringurl.split(",");

                        Random rand = new Random();
                        int index = rand.nextInt(urllist.length);
                        murl = urllist[index].trim();
                    } else {
                        murl = Constants.MOBILE_API_URL;
                    }
                } else {
                    murl = Constants.MOBILE_API_URL;
                }
            } catch (Exception e) {
                e.printStackTrace();
                murl = Constants.MOBILE_API_URL;
            }

            return murl;
        } else if (type.equalsIgnoreCase("footballliveleaderboard")) {
            String murl = Constants.MOBILE_API_URL;
            try {
                if (mappings.containsKey("fll") && mappings.get("fll") != null) {
                    String murlmapping = mappings.get("fll").toString();
                    if (murlmapping.length() > 0 && urls.containsKey(murlmapping) && urls.get(murlmapping) != null) {
                        String mstringurl = urls.get(murlmapping).toString();
                        String[] urllist = mstringurl.split(",");

                        Random rand = new Random();
                        int index = rand.nextInt(urllist.length);
                        murl = urllist[index].trim();
                    } else {
                        murl = Constants.MOBILE_API_URL;
                    }
                } else {
                    murl = Constants.MOBILE_API_URL;
                }
            } catch (Exception e) {
                e.printStackTrace();
                murl = Constants.MOBILE_API_URL;
            }

            return murl;
        } else if (type.equalsIgnoreCase("kabaddiliveleaderboard")) {
            String murl = Constants.MOBILE_API_URL;
            try {
                if (mappings.containsKey("kll") && mappings.get("kll") != null) {
                    String murlmapping = mappings.get("kll").toString();
                    if (murlmapping.length() > 0 && urls.containsKey(murlmapping) && urls.get(murlmapping) != null) {
                        String mstringurl = urls.get(murlmapping).toString();
                        String[] urllist = mstringurl.split(",");

                        Random rand = new Random();
                        int index = rand.nextInt(urllist.length);
                        murl = urllist[index].trim();
                    } else {
                        murl = Constants.MOBILE_API_URL;
                    }
                } else {
                    murl = Constants.MOBILE_API_URL;
                }
            } catch (Exception e) {
                e.printStackTrace();
                murl = Constants.MOBILE_API_URL;
            }

            return murl;
        } else if (type.equalsIgnoreCase("matchlist")) {
            String murl = Constants.LAMBDA_API_URL;
            try {
                if (mappings.containsKey("ml") && mappings.get("ml") != null) {
                    String murlmapping = mappings.get("ml").toString();
                    if (murlmapping.length() > 0
                            && urls.containsKey(murlmapping)
                            && urls.get(murlmapping) != null) {
                        String mstringurl = urls.get(murlmapping).toString();
                        String[] urllist = mstringurl.split(",");

                        Random rand = new Random();
                        int index = rand.nextInt(urllist.length);
                        murl = urllist[index].trim();
                    } else {
                        murl = Constants.LAMBDA_API_URL;
                    }
                } else {
                    murl = Constants.LAMBDA_API_URL;
                }
            } catch (Exception e) {
                e.printStackTrace();
                murl = Constants.LAMBDA_API_URL;
            }

            return murl;
        } else if (type.equalsIgnoreCase("completedleaderboard")) {
            String murl = "";
            try {
                if (mappings.containsKey("cl") && mappings.get("cl") != null) {
                    String murlmapping = mappings.get("cl").toString();
                    if (murlmapping.length() > 0 && urls.containsKey(murlmapping) && urls.get(murlmapping) != null) {
                        String mstringurl = urls.get(murlmapping).toString();
                        String[] urllist = mstringurl.split(",");

                        Random rand = new Random();
                        int index = rand.nextInt(urllist.length);
                        murl = urllist[index].trim();
                    } else {
                        murl = Constants.GATEWAY_API_URL;
                    }
                } else {
                    murl = Constants.GATEWAY_API_URL;
                }
            } catch (Exception e) {
                e.printStackTrace();
                murl = Constants.GATEWAY_API_URL;
            }

            return murl;
        } else if (type.equalsIgnoreCase("offers")) {
            String murl = Constants.LAMBDA_API_URL;
            try {
                if (mappings.containsKey("of") && mappings.get("of") != null) {
                    String murlmapping = mappings.get("of").toString();
                    if (murlmapping.length() > 0 && urls.containsKey(murlmapping) && urls.get(murlmapping) != null) {
                        String mstringurl = urls.get(murlmapping).toString();
                        String[] urllist = mstringurl.split(",");

                        Random rand = new Random();
                        int index = rand.nextInt(urllist.length);
                        murl = urllist[index].trim();
                    } else {
                        murl = Constants.LAMBDA_API_URL;
                    }
                } else {
                    murl = Constants.LAMBDA_API_URL;
                }
            } catch (Exception e) {
                e.printStackTrace();
                murl = Constants.LAMBDA_API_URL;
            }

            return murl;
        } else if (type.equalsIgnoreCase("alloffers")) {
            String murl = "";
            try {
                if (mappings.containsKey("aof") && mappings.get("aof") != null) {
                    String murlmapping = mappings.get("aof").toString();
                    if (murlmapping.length() > 0 && urls.containsKey(murlmapping) && urls.get(murlmapping) != null) {
                        String mstringurl = urls.get(murlmapping).toString();
                        String[] urllist = mstringurl.split(",");

                        Random rand = new Random();
                        int index = rand.nextInt(urllist.length);
                        murl = urllist[index].trim();
                    } else {
                        murl = Constants.GATEWAY_API_URL;
                    }
                } else {
                    murl = Constants.GATEWAY_API_URL;
                }
            } catch (Exception e) {
                e.printStackTrace();
                murl = Constants.GATEWAY_API_URL;
            }

            return murl;
        } else if (type.equalsIgnoreCase("missions")) {
            String murl = "";
            try {
                if (mappings.containsKey("mi") && mappings.get("mi") != null) {
                    String murlmapping = mappings.get("mi").toString();
                    if (murlmapping.length() > 0 && urls.containsKey(murlmapping) && urls.get(murlmapping) != null) {
                        String mstringurl = urls.get(murlmapping).toString();
                        String[] urllist = mstringurl.split(",");

                        Random rand = new Random();
                        int index = rand.nextInt(urllist.length);
                        murl = urllist[index].trim();
                    } else {
                        murl = Constants.GATEWAY_API_URL;
                    }
                } else {
                    murl = Constants.GATEWAY_API_URL;
                }
            } catch (Exception e) {
                e.printStackTrace();
                murl = Constants.GATEWAY_API_URL;
            }

            return murl;
        } else if (type.equalsIgnoreCase("addamount")) {
            String murl = Constants.LAMBDA_API_URL;
            try {
                if (mappings.containsKey("aa") && mappings.get("aa") != null) {
                    String murlmapping = mappings.get("aa").toString();
                    if (murlmapping.length() > 0 && urls.containsKey(murlmapping) && urls.get(murlmapping) != null) {
                        String mstringurl = urls.get(murlmapping).toString();
                        String[] urllist = mstringurl.split(",");

                        Random rand = new Random();
                        int index = rand.nextInt(urllist.length);
                        murl = urllist[index].trim();
                    } else {
                        murl = Constants.LAMBDA_API_URL;
                    }
                } else {
                    murl = Constants.LAMBDA_API_URL;
                }
            } catch (Exception e) {
                e.printStackTrace();
                murl = Constants.LAMBDA_API_URL;
            }

            return murl;
        } else if (type.equalsIgnoreCase("razorpay")) {
            String murl = "";
            try {
                if (mappings.containsKey("rzp") && mappings.get("rzp") != null) {
                    String murlmapping = mappings.get("rzp").toString();
                    if (murlmapping.length() > 0 && urls.containsKey(murlmapping) && urls.get(murlmapping) != null) {
                        String mstringurl = urls.get(murlmapping).toString();
                        String[] urllist = mstringurl.split(",");

                        Random rand = new Random();
                        int index = rand.nextInt(urllist.length);
                        murl = urllist[index].trim();
                    } else {
                        murl = Constants.GATEWAY_API_URL;
                    }
                } else {
                    murl = Constants.GATEWAY_API_URL;
                }
            } catch (Exception e) {
                e.printStackTrace();
                murl = Constants.GATEWAY_API_URL;
            }

            return murl;
        } else if (type.equalsIgnoreCase("addamountdetail")) {
            String murl = "";
            try {
                if (mappings.containsKey("aad") && mappings.get("aad") != null) {
                    String murlmapping = mappings.get("aad").toString();
                    if (murlmapping.length() > 0 && urls.containsKey(murlmapping) && urls.get(murlmapping) != null) {
                        String mstringurl = urls.get(murlmapping).toString();
                        String[] urllist = mstringurl.split(",");

                        Random rand = new Random();
                        int index = rand.nextInt(urllist.length);
                        murl = urllist[index].trim();
                    } else {
                        murl = Constants.GATEWAY_API_URL;
                    }
                } else {
                    murl = Constants.GATEWAY_API_URL;
                }
            } catch (Exception e) {
                e.printStackTrace();
                murl = Constants.GATEWAY_API_URL;
            }

            return murl;
        } else if (type.equalsIgnoreCase("submitpayment")) {
            String murl = "";
            try {
                if (mappings.containsKey("sp") && mappings.get("sp") != null) {
                    String murlmapping = mappings.get("sp").toString();
                    if (murlmapping.length() > 0 && urls.containsKey(murlmapping) && urls.get(murlmapping) != null) {
                        String mstringurl = urls.get(murlmapping).toString();
                        String[] urllist = mstringurl.split(",");

                        Random rand = new Random();
                        int index = rand.nextInt(urllist.length);
                        murl = urllist[index].trim();
                    } else {
                        murl = Constants.GATEWAY_API_URL;
                    }
                } else {
                    murl = Constants.GATEWAY_API_URL;
                }
            } catch (Exception e) {
                e.printStackTrace();
                murl = Constants.GATEWAY_API_URL;
            }

            return murl;
        } else if (type.equalsIgnoreCase("imageurl")) {
            String murl = Constants.STORAGE_URL;
            try {
                if (mappings.containsKey("iu") && mappings.get("iu") != null) {
                    String murlmapping = mappings.get("iu").toString();
                    if (murlmapping.length() > 0 && urls.containsKey(murlmapping) && urls.get(murlmapping) != null) {
                        String mstringurl = urls.get(murlmapping).toString();
                        String[] urllist = mstringurl.split(",");

                        Random rand = new Random();
                        int index = rand.nextInt(urllist.length);
                        murl = urllist[index].trim();
                    } else {
                        murl = Constants.STORAGE_URL;
                    }
                } else {
                    murl = Constants.STORAGE_URL;
                }
            } catch (Exception e) {
                e.printStackTrace();
                murl = Constants.STORAGE_URL;
            }

            return murl;
        } else if (type.equalsIgnoreCase("imageuploadurl")) {
            String murl = Constants.STORAGE_URL;
            try {
                if (mappings.containsKey("iuu") && mappings.get("iuu") != null) {
                    String murlmapping = mappings.get("iuu").toString();
                    if (murlmapping.length() > 0 && urls.containsKey(murlmapping) && urls.get(murlmapping) != null) {
                        String mstringurl = urls.get(murlmapping).toString();
                        String[] urllist = mstringurl.split(",");

                        Random rand = new Random();
                        int index = rand.nextInt(urllist.length);
                        murl = urllist[index].trim();
                    } else {
                        murl = Constants.STORAGE_URL;
                    }
                } else {
                    murl = Constants.STORAGE_URL;
                }
            } catch (Exception e) {
                e.printStackTrace();
                murl = Constants.STORAGE_URL;
            }

            return murl;
        } else if (type.equalsIgnoreCase("getcreatedteams")) {
            String murl = "";
            try {
                if (mappings.containsKey("gct") && mappings.get("gct") != null) {
                    String murlmapping = mappings.get("gct").toString();
                    if (murlmapping.length() > 0 && urls.containsKey(murlmapping) && urls.get(murlmapping) != null) {
                        String mstringurl = urls.get(murlmapping).toString();
                        String[] urllist = mstringurl.split(",");

                        Random rand = new Random();
                        int index = rand.nextInt(urllist.length);
                        murl = urllist[index].trim();
                    } else {
                        murl = Constants.GATEWAY_API_URL;
                    }
                } else {
                    murl = Constants.GATEWAY_API_URL;
                }
            } catch (Exception e) {
                e.printStackTrace();
                murl = Constants.GATEWAY_API_URL;
            }

            return murl;
        } else if (type.equalsIgnoreCase("getplayerstocreateteam")) {
            String murl = Constants.LAMBDA_API_URL;
            try {
                if (mappings.containsKey("gpc") && mappings.get("gpc") != null) {
                    String murlmapping = mappings.get("gpc").toString();
                    if (!murlmapping.isEmpty()
                            && urls.containsKey(murlmapping)
                            && urls.get(murlmapping) != null) {
                        String mstringurl = urls.get(murlmapping).toString();
                        String[] urllist = mstringurl.split(",");

                        Random rand = new Random();
                        int index = rand.nextInt(urllist.length);

                        murl = urllist[index].trim();
                    } else {
                        murl = Constants.LAMBDA_API_URL;
                    }
                } else {
                    murl = Constants.LAMBDA_API_URL;
                }
            } catch (Exception e) {
                e.printStackTrace();
                murl = Constants.LAMBDA_API_URL;
            }

            return murl;
        } else if (type.equalsIgnoreCase("getleaguedetail")) {
            String murl = "";
            try {
                if (mappings.containsKey("gld") && mappings.get("gld") != null) {
                    String murlmapping = mappings.get("gld").toString();
                    if (murlmapping.length() > 0 && urls.containsKey(murlmapping) && urls.get(murlmapping) != null) {
                        String mstringurl = urls.get(murlmapping).toString();
                        String[] urllist = mstringurl.split(",");

                        Random rand = new Random();
                        int index = rand.nextInt(urllist.length);
                        murl = urllist[index].trim();
                    } else {
                        murl = Constants.GATEWAY_API_URL;
                    }
                } else {
                    murl = Constants.GATEWAY_API_URL;
                }
            } catch (Exception e) {
                e.printStackTrace();
                murl = Constants.GATEWAY_API_URL;
            }

            return murl;
        } else if (type.equalsIgnoreCase("upcomingcontests")) {
            String murl = "";
            try {
                if (mappings.containsKey("umc") && mappings.get("umc") != null) {
                    String murlmapping = mappings.get("umc").toString();
                    if (murlmapping.length() > 0 && urls.containsKey(murlmapping) && urls.get(murlmapping) != null) {
                        String mstringurl = urls.get(murlmapping).toString();
                        String[] urllist = mstringurl.split(",");

                        Random rand = new Random();
                        int index = rand.nextInt(urllist.length);
                        murl = urllist[index].trim();
                    } else {
                        murl = Constants.GATEWAY_API_URL;
                    }
                } else {
                    murl = Constants.GATEWAY_API_URL;
                }
            } catch (Exception e) {
                e.printStackTrace();
                murl = Constants.GATEWAY_API_URL;
            }

            return murl;
        } else if (type.equalsIgnoreCase("internetcheck")) {
            String murl = "";
            try {
                if (mappings.containsKey("inc") && mappings.get("inc") != null) {
                    String murlmapping = mappings.get("inc").toString();
                    if (murlmapping.length() > 0
                            && urls.containsKey(murlmapping)
                            && urls.get(murlmapping) != null
                    ) {
                        String mstringurl = urls.get(murlmapping).toString();
                        String[] urllist = mstringurl.split(",");

                        Random rand = new Random();
                        int index = rand.nextInt(urllist.length);
                        murl = urllist[index].trim();
                    } else {
                        murl = Constants.GATEWAY_API_URL;
                    }
                } else {
                    murl = Constants.GATEWAY_API_URL;
                }
            } catch (Exception e) {
                e.printStackTrace();
                murl = Constants.GATEWAY_API_URL;
            }

            return murl;
        } else if (type.equalsIgnoreCase("rummy")) {
            String murl = Constants.RUMMY_API_URL;
            try {
                if (mappings.containsKey("rtt") && mappings.get("rtt") != null) {
                    String murlmapping = mappings.get("rtt").toString();
                    if (murlmapping.length() > 0
                            && urls.containsKey(murlmapping) && urls.get(murlmapping) != null
                    ) {
                        String mstringurl = urls.get(murlmapping).toString();
                        String[] urllist = mstringurl.split(",");

                        Random rand = new Random();
                        int index = rand.nextInt(urllist.length);
                        murl = urllist[index].trim();
                    } else {
                        murl = Constants.RUMMY_API_URL;
                    }
                } else {
                    murl = Constants.RUMMY_API_URL;
                }
            } catch (Exception e) {
                e.printStackTrace();
                murl = Constants.RUMMY_API_URL;
            }

            return murl;
        } else if (type.equalsIgnoreCase("rummytournament")) {
            String murl = Constants.RUMMY_API_URL;
            try {
                if (mappings.containsKey("rtrn") && mappings.get("rtrn") != null) {
                    String murlmapping = mappings.get("rtrn").toString();
                    if (murlmapping.length() > 0 && urls.containsKey(murlmapping) && urls.get(murlmapping) != null) {
                        String mstringurl = urls.get(murlmapping).toString();
                        String[] urllist = mstringurl.split(",");

                        Random rand = new Random();
                        int index = rand.nextInt(urllist.length);
                        murl = urllist[index].trim();
                    } else {
                        murl = Constants.RUMMY_API_URL;
                    }
                } else {
                    murl = Constants.RUMMY_API_URL;
                }
            } catch (Exception e) {
                e.printStackTrace();
                murl = Constants.RUMMY_API_URL;
            }

            return murl;
        } else if (type.equalsIgnoreCase("getupcomingteams")) {
            String murl = Constants.LAMBDA_API_URL;
            try {
                if (mappings.containsKey("gut") && mappings.get("gut") != null) {
                    String murlmapping = mappings.get("gut").toString();
                    if (murlmapping.length() > 0 && urls.containsKey(murlmapping) && urls.get(murlmapping) != null) {
                        String mstringurl = urls.get(murlmapping).toString();
                        String[] urllist = mstringurl.split(",");

                        Random rand = new Random();
                        int index = rand.nextInt(urllist.length);
                        murl = urllist[index].trim();
                    } else {
                        murl = Constants.LAMBDA_API_URL;
                    }
                } else {
                    murl = Constants.LAMBDA_API_URL;
                }
            } catch (Exception e) {
                e.printStackTrace();
                murl = Constants.LAMBDA_API_URL;
            }

            return murl;
        } else if (type.equalsIgnoreCase("compareteams")) {
            String murl = Constants.LAMBDA_API_URL;
            try {
                if (mappings.containsKey("ct") && mappings.get("ct") != null) {
                    String murlmapping = mappings.get("ct").toString();
                    if (!murlmapping.isEmpty()
                            && urls.containsKey(murlmapping)
                            && urls.get(murlmapping) != null) {
                        String mstringurl = urls.get(murlmapping).toString();
                        String[] urllist = mstringurl.split(",");

                        Random rand = new Random();
                        int index = rand.nextInt(urllist.length);

                        murl = urllist[index].trim();
                    } else {
                        murl = Constants.LAMBDA_API_URL;
                    }
                } else {
                    murl = Constants.LAMBDA_API_URL;
                }
            } catch (Exception e) {
                e.printStackTrace();
                murl = Constants.LAMBDA_API_URL;
            }

            return murl;
        }
        // Reached only when the type matches no branch; callers get "" rather than any base, so a
        // misspelled type shows up as an empty URL.
        return "";
    }

    /**
     * Raw JSON text; the "" returned when unset is what makes getUrl use its built-in mapping.
     */
    public String getUrlmappings() {
        if(share.contains(URLMAPPINGS)) {
            return share.getString(URLMAPPINGS, "");
        }

        return "";
    }

    /**
     * Raw JSON text; the "" returned when unset is what makes getUrl build its table from
     * Constants.
     */
    public String getUrlstrings() {
        if(share.contains(URLSTRINGS)) {
            return share.getString(URLSTRINGS, "");
        }

        return "";
    }

    /**
     * -1 when unset, so a stored 0 can be told apart from no version at all.
     */
    public int getUrlversion() {
        if(share.contains(URLVERSION)) {
            return share.getInt(URLVERSION, -1);
        }

        return -1;
    }

    /**
     * Contact list text as stored, with no parsing here.
     */
    public String getUsercontactlist() {
        if(share.contains(USERCONTACTLIST)) {
            return share.getString(USERCONTACTLIST,"");
        }

        return "";
    }

    public boolean getZigzag() {
        if(share.contains(ZIGZAG)) {
            return share.getBoolean(ZIGZAG, false);
        }

        return false;
    }

    /**
     * Parses the fixed text "{}", so each call returns a new, empty, mutable HashMap; nothing is
     * read from preferences.
     */
    public Map<String,String> getassignmentmap() {

        String mapjson = "{}";

        Map assignmentMap = new Gson().fromJson(
                mapjson, new TypeToken<HashMap<String, String>>() {
                }.getType()
        );

        return assignmentMap;
    }

    /**
     * Reads the key whose stored string is "islocationenabled"; false when unset.
     */
    public boolean getislocationrequestenabled() {
        if(share.contains(ISLOCATIONREQUESTENABLED)) {
            return share.getBoolean(ISLOCATIONREQUESTENABLED,false);
        }

        return false;
    }

    /**
     * Boolean strict-location flag under STRICTLOCATIONCHECK; the string form under
     * ISSTRICTLOCATIONCHECK is separate and read by getIsstrictlocationcheck.
     */
    public boolean getisstrictLocationcheck() {
        if(share.contains(STRICTLOCATIONCHECK)) {
            return share.getBoolean(STRICTLOCATIONCHECK,false);
        }

        return false;
    }

    /**
     * Returns the stored value when present; when no check time has been written it returns a
     * fixed non-zero constant instead of 0.
     */
    public Long getlastappupdatecheck() {
        if (share.contains(LASTAPPUPDATECHECK)) {
            return share.getLong(LASTAPPUPDATECHECK, 0);
        }

        return 1634133503000L;
    }

    public Long getlastlocationsenttime() {
        if(share.contains(LOCATIONSENTTIME)) {
            return share.getLong(LOCATIONSENTTIME,0);
        }

        // This getter reads its own key, written by setlastlocationsenttime, and has the same
        // fallback as getlastappupdatecheck. The separate LASTLOCATIONSENTTIME key is
        // used only by the get/setLastlocationcheckedtime pair.
        return 1634133503000L;
    }

    /**
     * Looks up one tab's note: the stored NOTE text must be a JSON object whose member named
     * tabName is a string that itself holds NoteModal JSON, so the note is JSON nested inside a
     * JSON string. Returns null for an empty note, a null or empty tabName, a missing or empty
     * member, or any parse failure.
     */
    public NoteModal getnoteModal(String tabName) {
        // Writes the tab name and then the whole stored note text to standard output on every
        // call.
        System.out.println("GetNotemodal Called : " + tabName);
        System.out.println("notemodal ula 5 : " + getNote());

        try {
            // getNote returns "" rather than null when unset, so the length test is what rejects a
            // missing note; getNote rereads preferences each time it is called here.
            if (getNote() != null && getNote().length() > 0 && tabName != null && tabName.length() > 0) {
                // getAsJsonObject throws when the stored text is a JSON array or a plain value;
                // the outer catch logs it and the method ends with null.
                JsonObject res = JsonParser.parseString(getNote()).getAsJsonObject();
                // A member holding an object, an array or JSON null makes getAsString throw, which
                // the outer catch also turns into null.
                if (res.get(tabName) != null && !res.get(tabName).getAsString().isEmpty()) {
                    String noteOfTab = res.get(tabName).getAsString();
                    try {
                        NoteModal noteModal = new NoteModal();
                        // Gson builds the result from the inner JSON text; a failure here is
                        // logged by the inner catch and gives null.
                        return new Gson().fromJson(noteOfTab, NoteModal.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return null;
                    }
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Same as getassignmentmap: parses "{}" and returns a new, empty, mutable HashMap on each call
     * without touching preferences.
     */
    public Map<String,String> geturlsmap() {

        String mapjson = "{}";

        Map assignmentMap = new Gson().fromJson(
                mapjson, new TypeToken<HashMap<String, String>>() {
                }.getType()
        );

        return assignmentMap;
    }

    /**
     * Returns a boxed Boolean, false when unset, such as after clearAllData.
     */
    public Boolean isLoggedin() {

        if(share.contains(LOGGEDIN)) {
            return share.getBoolean(LOGGEDIN, false);
        }
        return false;
    }

    /**
     * Every setter here has this shape: put one value into the shared editor, then commit(), which
     * writes it to disk synchronously before returning and so blocks the calling thread; its
     * boolean result is ignored. putString with null removes the key, so the matching getter then
     * returns its missing-key fallback.
     */
    public void setActualcash(String actualcash) {
        editor.putString(ACTUALCASH, actualcash);
        editor.commit();
    }

    /**
     * The literal key matches ADMINAREA and the literal used by getAdminarea.
     */
    public void setAdminarea(String adminarea) {
        editor.putString("adminarea", adminarea);
        editor.commit();
    }

    public void setAdmincountry(String admincountry) {
        editor.putString("admincountry", admincountry);
        editor.commit();
    }

    public void setAdmincountryname(String admincountryname) {
        editor.putString("admincountryname", admincountryname);
        editor.commit();
    }

    public void setAvailablecash(String availablecash) {
        editor.putString(AVAILABLECASH, availablecash);
        editor.commit();
    }

    public void setAvailabletokens(String availabletokens) {
        editor.putString(AVAILABLETOKENS, availabletokens);
        editor.commit();
    }

    /**
     * The Integer is unboxed for putInt, so passing null throws NullPointerException before
     * anything is written.
     */
    public void setBanneddisplayhours(Integer banneddisplayhours) {
        editor.putInt(BANNEDDISPLAYHOURS, banneddisplayhours);
        editor.commit();
    }

    public void setBannedstatecheck(String bannedstatecheck) {
        editor.putString(BANNEDSTATECHECK, bannedstatecheck);
        editor.commit();
    }

    public void setBannedstatedisplay(String bannedstatedisplay) {
        editor.putString(BANNEDSTATEDISPLAY, bannedstatedisplay);
        editor.commit();
    }

    /**
     * Overwrites any previous version; nothing here checks that the new value is higher.
     */
    public void setBannedstateversion(int bannedstateversion) {
        editor.putInt(BANNEDSTATEVERSION, bannedstateversion);
        editor.commit();
    }

    /**
     * Stored as given; no unit conversion happens here.
     */
    public void setBreakendtime(long breakendtime) {
        editor.putLong(BREAKENDTIME, breakendtime);
        editor.commit();
    }

    public void setCarrace(boolean carrace) {
        editor.putBoolean(CARRACE, carrace);
        editor.commit();
    }

    public void setColorswitch(boolean colorswitch) {
        editor.putBoolean(COLORSWITCH, colorswitch);
        editor.commit();
    }

    public void setContactnumber(String contactnumber) {
        editor.putString(CONTACTNUMBER, contactnumber);
        editor.commit();
    }

    public void setCurrentnoteversion(int currentnoteversion) {
        editor.putInt(CURRENTNOTEVERSION, currentnoteversion);
        editor.commit();
    }

    public void setDailyrewardclaimed(String dailyrewardclaimed) {
        editor.putString(DAILYREWARDCLAIMED, dailyrewardclaimed);
        editor.commit();
    }

    public void setDefaultTabFromServer(String defaultTabFromServer) {
        editor.putString(DEFAULTTABFROMSERVER, defaultTabFromServer);
        editor.commit();
    }

    public void setDeviceid(String deviceid) {
        editor.putString(DEVICEID, deviceid);
        editor.commit();
    }

    public void setEmailId(String email_id) {
        editor.putString(EMAIL_ID, email_id);
        editor.commit();
    }

    /**
     * The Boolean is unboxed for putBoolean, so null throws NullPointerException and nothing is
     * stored.
     */
    public void setExternalstorage(Boolean externalstorage) {
        editor.putBoolean(EXTERNALSTORAGE, externalstorage);
        editor.commit();
    }

    /**
     * Storing false is the only way getFantasyallowed returns false; null throws on unboxing.
     */
    public void setFantasyallowed(Boolean fantasyallowed) {
        editor.putBoolean(FANTASYALLOWED, fantasyallowed);
        editor.commit();
    }

    public void setFantasybannedstatescheck(String fantasybannedstatescheck) {
        editor.putString(FANTASYBANNEDSTATESCHECK, fantasybannedstatescheck);
        editor.commit();
    }

    public void setFantasybannedstatesdisplay(String fantasybannedstatesdisplay) {
        editor.putString(FANTASYBANNEDSTATESDISPLAY, fantasybannedstatesdisplay);
        editor.commit();
    }

    public void setFantasyslidingimages(String fantasyslidingimages) {
        editor.putString(FANTASYSLIDINGIMAGES, fantasyslidingimages);
        editor.commit();
    }

    public void setFantasyslidingvesrsion(int fantasyslidingvesrsion) {
        editor.putInt(FANTASYSLIDINGVESRSION, fantasyslidingvesrsion);
        editor.commit();
    }

    public void setFavsport(String favsport) {
        editor.putString(FAVSPORT, favsport);
        editor.commit();
    }

    public void setFeaturedgameversion(int featuredgameversion) {
        editor.putInt(FEATUREDGAMEVERSION, featuredgameversion);
        editor.commit();
    }

    /**
     * Holds raw JSON text read back by getFgamejson; nothing is validated before storing.
     */
    public void setFgamejson(String Featuredgamejson) {
        editor.putString(FGAMEJSON, Featuredgamejson);
        editor.commit();
    }

    /**
     * Stored under FIREBASETOKEN, the key getFirebasetoken reads.
     */
    public void setFirebasetoken(String firebaseUserId) {
        editor.putString(FIREBASETOKEN, firebaseUserId);
        editor.commit();
    }

    public void setFloppyfish(boolean floppyfish) {
        editor.putBoolean(FLOPPYFISH, floppyfish);
        editor.commit();
    }

    /**
     * Written under FOURTHTAB, which getFourthTab reads back; the two method names differ in case
     * only.
     */
    public void setFourthtab(String fourthTab) {
        editor.putString(FOURTHTAB,fourthTab);
        editor.commit();
    }

    public void setFruitgamesplayed(boolean fruitgamesplayed) {
        editor.putBoolean(FRUITGAMESPLAYED, fruitgamesplayed);
        editor.commit();
    }

    /**
     * Raw JSON text, stored without validation.
     */
    public void setGamejson(String gamejson) {
        editor.putString(GAMEJSON, gamejson);
        editor.commit();
    }

    public void setGamesbannedstatescheck(String gamesbannedstatescheck) {
        editor.putString(GAMESBANNEDSTATESCHECK, gamesbannedstatescheck);
        editor.commit();
    }

    public void setGamesbannedstatesdisplay(String gamesbannedstatesdisplay) {
        editor.putString(GAMESBANNEDSTATESDISPLAY, gamesbannedstatesdisplay);
        editor.commit();
    }

    public void setGeocheckhours(int geocheckhours) {
        editor.putInt(GEOCHECKHOURS, geocheckhours);
        editor.commit();
    }

    public void setGeosendfreq(int geosendfreq) {
        editor.putInt(GEOSENDFREQ, geosendfreq);
        editor.commit();
    }

    public void setGunclimber(boolean gunclimber) {
        editor.putBoolean(GUNCLIMBER, gunclimber);
        editor.commit();
    }

    public void setHomepageversion(int homepageversion) {
        editor.putInt(HOMEPAGEVERSION, homepageversion);
        editor.commit();
    }

    public void setHomeslidingimages(String homeslidingimages) {
        editor.putString(HOMESLIDINGIMAGES, homeslidingimages);
        editor.commit();
    }

    public void setHomeslidingversion(int homeslidingversion) {
        editor.putInt(HOMESLIDINGVERSION, homeslidingversion);
        editor.commit();
    }

    /**
     * Stored under the public INITLOGINTOKEN key, separate from the login token.
     */
    public void setInitLogintoken(String initlogintoken) {
        editor.putString(INITLOGINTOKEN, initlogintoken);
        editor.commit();
    }

    public void setIsbraketaken(boolean isBraketTaken) {
        editor.putBoolean(ISBRAKETAKEN, isBraketTaken);
        editor.commit();
    }

    public void setIspartner(boolean ispartner) {
        editor.putBoolean(ISPARTNER, ispartner);
        editor.commit();
    }

    public void setIspartneredwithothers(boolean ispertneredwithothers) {
        editor.putBoolean(ISPARTNEREDWITHOTHERS, ispertneredwithothers);
        editor.commit();
    }

    public void setIspartnershowcontest(boolean ispertnershowcontest) {
        editor.putBoolean(ISPARTNERSHOWCONTEST, ispertnershowcontest);
        editor.commit();
    }

    /**
     * Writes the string-typed key; setisstrictLocationcheck writes the separate boolean key.
     */
    public void setIsstrictlocationcheck(String isstrictlocationcheck) {
        editor.putString(ISSTRICTLOCATIONCHECK, isstrictlocationcheck);
        editor.commit();
    }

    public void setJoinedtourneywaitlist(String joinedtourneywaitlist) {
        editor.putString(JOINEDTOURNEYWAITLIST, joinedtourneywaitlist);
        editor.commit();
    }

    public void setKYC(String kyc) {
        editor.putString(KYC, kyc);
        editor.commit();
    }

    public void setKycverified(String kycverified) {
        editor.putString(KYCVERIFIED, kycverified);
        editor.commit();
    }

    /**
     * Stores a boolean flag under LASTAPPUPDATETIME despite the name.
     */
    public void setLastappupdatetime(boolean flag) {
        editor.putBoolean(LASTAPPUPDATETIME, flag);
        editor.commit();
    }

    /**
     * The Long is unboxed for putLong, so null throws NullPointerException before any write.
     */
    public void setLastbanneddisplaytime(Long lastbanneddisplaytime) {
        editor.putLong(LASTBANNEDDISPLAYTIME, lastbanneddisplaytime);
        editor.commit();
    }

    /**
     * Long unboxed for putLong; null throws before the write.
     */
    public void setLastconvertshowntime(Long lastconvertshowntime) {
        editor.putLong(LASTCONVERTSHOWNTIME, lastconvertshowntime);
        editor.commit();
    }

    /**
     * Writes LASTLOCATIONSENTTIME, the key getLastlocationcheckedtime reads; null throws on
     * unboxing.
     */
    public void setLastlocationcheckedtime(Long lastlocationsenttime) {
        editor.putLong(LASTLOCATIONSENTTIME, lastlocationsenttime);
        editor.commit();
    }

    /**
     * Long unboxed for putLong; null throws before the write.
     */
    public void setLastpromotionshowntime(Long lastpromotionshowntime) {
        editor.putLong(LASTPROMOTIONSHOWNTIME, lastpromotionshowntime);
        editor.commit();
    }

    public void setLatitude(String latitude) {
        editor.putString(LATITUDE, latitude);
        editor.commit();
    }

    public void setLevel(int level) {
        editor.putInt(LEVEL, level);
        editor.commit();
    }

    public void setLocalrummyversion(String localrummyversion) {
        editor.putString(LOCALRUMMYVERSION, localrummyversion);
        editor.commit();
    }

    public void setLocationcheck(String locationcheck) {
        editor.putString(LOCATIONCHECK, locationcheck);
        editor.commit();
    }

    public void setLocationchecktype(String locationchecktype) {
        editor.putString(LOCATIONCHECKTYPE, locationchecktype);
        editor.commit();
    }

    /**
     * Boolean unboxed for putBoolean, so null throws; clearAllData removes this flag, after which
     * isLoggedin reads false.
     */
    public void setLoggedin(Boolean loggedin) {
        editor.putBoolean(LOGGEDIN,loggedin);
        editor.commit();
    }

    /**
     * A null token removes the key, so getLogintoken then returns "".
     */
    public void setLogintoken(String logintoken) {
        editor.putString(LOGINTOKEN, logintoken);
        editor.commit();
    }

    public void setLongitude(String longitude) {
        editor.putString(LONGITUDE,longitude);
        editor.commit();
    }

    public void setMainpanelidtosend(String mainpanelidtosend) {
        editor.putString(MAINPANELIDTOSEND, mainpanelidtosend);
        editor.commit();
    }

    public void setMaintainance(String maintainance) {
        editor.putString(MAINTAINANCE, maintainance);
        editor.commit();
    }

    public void setMathchallenge(boolean mathchallenge) {
        editor.putBoolean(MATHCHALLENGE,mathchallenge);
        editor.commit();
    }

    public void setMaxappversion(String maxappversion) {
        editor.putString(MAXAPPVERSION, maxappversion);
        editor.commit();
    }

    public void setMinappversion(String minappversion) {
        editor.putString(MINAPPVERSION, minappversion);
        editor.commit();
    }

    public void setName(String name) {
        editor.putString(NAME, name);
        editor.commit();
    }

    public void setNewfirebasetoken(String newfirebasetoken) {
        editor.putString(NEWFIREBASETOKEN, newfirebasetoken);
        editor.commit();
    }

    /**
     * getnoteModal reads this text as a JSON object keyed by tab name whose member values are
     * strings holding NoteModal JSON; the text is stored as given.
     */
    public void setNote(String note) {
        editor.putString(NOTE, note);
        editor.commit();
    }

    /**
     * Overwrites the stored version; getNoteversion returns -1 only while the key is absent.
     */
    public void setNoteversion(int version) {
        editor.putInt(NOTEVERSION, version);
        editor.commit();
    }

    public void setNotificationavailable(String notificationavailable) {
        editor.putString(NOTIFICATIONAVAILABLE, notificationavailable);
        editor.commit();
    }

    public void setNotifymetourney(String notifymetourney) {
        editor.putString(NOTIFYMETOURNEY, notifymetourney);
        editor.commit();
    }

    /**
     * Stores the count as given; nothing here increments it.
     */
    public void setOTPrequestcount(int otprequestcount) {
        editor.putInt(OTPREQUESTCOUNT, otprequestcount);
        editor.commit();
    }

    public void setOldfirbasetoken(String oldfirbasetoken) {
        editor.putString(OLDFIRBASETOKEN, oldfirbasetoken);
        editor.commit();
    }

    public void setOutsideKycCheck(String outsidekyccheck) {
        editor.putString(OUTSIDEKYCCHECK, outsidekyccheck);
        editor.commit();
    }

    public void setPanverified(String panverified) {
        editor.putString(PANVERIFIED, panverified);
        editor.commit();
    }

    public void setPincode(String pincode) {
        editor.putString(PINCODE,pincode);
        editor.commit();
    }

    public void setPoints(int points) {
        editor.putInt(POINTS, points);
        editor.commit();
    }

    public void setPreferredgame(String preferredgame) {
        editor.putString(PREFERREDGAME, preferredgame);
        editor.commit();
    }

    public void setProfileimage(String profileimage) {
        editor.putString(PROFILEIMAGE, profileimage);
        editor.commit();
    }

    public void setPromotiondisplayhours(int promotiondisplayhours) {
        editor.putInt(PROMOTIONDISPLAYHOURS, promotiondisplayhours);
        editor.commit();
    }

    public void setPromotionimage(String promotionimage) {
        editor.putString(PROMOTIONIMAGE, promotionimage);
        editor.commit();
    }

    public void setPromotionimageversion(int promotionimageversion) {
        editor.putInt(PROMOTIONIMAGEVERSION, promotionimageversion);
        editor.commit();
    }

    public void setPromotionversion(int promotionversion) {
        editor.putInt(PROMOTIONVERSION, promotionversion);
        editor.commit();
    }

    public void setReferralamount(String referralamount) {
        editor.putString(REFERRALAMOUNT, referralamount);
        editor.commit();
    }

    public void setReferralcode(String referralcode) {
        editor.putString(REFERRALCODE, referralcode);
        editor.commit();
    }

    public void setReferralurl(String referralurl) {
        editor.putString(REFERRALURL, referralurl);
        editor.commit();
    }

    /**
     * Storing false is the only way getRummyallowed returns false; null throws on unboxing.
     */
    public void setRummyallowed(Boolean rummyallowed) {
        editor.putBoolean(RUMMYALLOWED, rummyallowed);
        editor.commit();
    }

    public void setRummybannedstatescheck(String rummybannedstatescheck) {
        editor.putString(RUMMYBANNEDSTATESCHECK, rummybannedstatescheck);
        editor.commit();
    }

    public void setRummybannedstatesdisplay(String rummybannedstatesdisplay) {
        editor.putString(RUMMYBANNEDSTATESDISPLAY, rummybannedstatesdisplay);
        editor.commit();
    }

    public void setRummybannedversion(int rummybannedversion) {
        editor.putInt(RUMMYBANNEDVERSION, rummybannedversion);
        editor.commit();
    }

    public void setRummydata(String rummydata) {
        editor.putString(RUMMYDATA, rummydata);
        editor.commit();
    }

    public void setRummygamesplayed(boolean rummygamesplayed) {
        editor.putBoolean(RUMMYGAMESPLAYED, rummygamesplayed);
        editor.commit();
    }

    public void setRummyslidingimages(String rummyslidingimages) {
        editor.putString(RUMMYSLIDINGIMAGES, rummyslidingimages);
        editor.commit();
    }

    public void setRummyslidingversion(int rummyslidingversion) {
        editor.putInt(RUMMYSLIDINGVERSION, rummyslidingversion);
        editor.commit();
    }

    /**
     * A null value removes the key, after which getRummytypetosend returns "0".
     */
    public void setRummytypetosend(String rummytypetosend) {
        editor.putString(RUMMYTYPETOSEND, rummytypetosend);
        editor.commit();
    }

    public void setRummyversion(String rummyversion) {
        editor.putString(RUMMYVERSION, rummyversion);
        editor.commit();
    }

    public void setSelectedstate(String selectedstate) {
        editor.putString(SELECTEDSTATE, selectedstate);
        editor.commit();
    }

    public void setShowfootball(String showfootball) {
        editor.putString(SHOWFOOTBALL,showfootball);
        editor.commit();
    }

    public void setShowleaderboard(String showleaderboard) {
        editor.putString(SHOWLEADERBOARD, showleaderboard);
        editor.commit();
    }

    public void setShowpartnerwithus(String showpartnerwithus) {
        editor.putString(SHOWPARTNERWITHUS, showpartnerwithus);
        editor.commit();
    }

    public void setShowrummytables(String showrummytables) {
        editor.putString(SHOWRUMMYTABLES, showrummytables);
        editor.commit();
    }

    public void setSpacecube(boolean spacecube) {
        editor.putBoolean(SPACECUBE, spacecube);
        editor.commit();
    }

    public void setStackbuild(boolean stackbuild) {
        editor.putBoolean(STACKBUILD,stackbuild);
        editor.commit();
    }

    public void setStatetoshow(String statetoshow) {
        editor.putString(STATETOSHOW, statetoshow);
        editor.commit();
    }

    /**
     * A null value removes the key, after which getSubpanelidtosend returns "0".
     */
    public void setSubpanelidtosend(String subpanelidtosend) {
        editor.putString(SUBPANELIDTOSEND, subpanelidtosend);
        editor.commit();
    }

    public void setSupportemailid(String supportemailid) {
        editor.putString(SUPPORTEMAILID, supportemailid);
        editor.commit();
    }

    public void setTODAYSSPINNERDATE(String todaygsspinnersdate) {
        editor.putString(TODAYSSPINNERDATE, todaygsspinnersdate);
        editor.commit();
    }

    public void setTab1(String tab1) {
        editor.putString(TAB1, tab1);
        editor.commit();
    }

    public void setTab2(String tab2) {
        editor.putString(TAB2, tab2);
        editor.commit();
    }

    public void setTab3(String tab3) {
        editor.putString(TAB3, tab3);
        editor.commit();
    }

    public void setTeamname(String teamname) {
        editor.putString(TEAMNAME, teamname);
        editor.commit();
    }

    public void setTetrobuild(boolean tetrobuild) {
        editor.putBoolean(TETROBUILD, tetrobuild);
        editor.commit();
    }

    public void setTwozero(boolean twozero) {
        editor.putBoolean(TWOZERO, twozero);
        editor.commit();
    }

    /**
     * Written under UNIQUE_ID, whose stored string is read back by getUniqueId.
     */
    public void setUniqueid(String uniqueid) {
        editor.putString(UNIQUE_ID, uniqueid);
        editor.commit();
    }

    public void setUnityPID(int unityPID) {
        editor.putInt(UNITYPID, unityPID);
        editor.commit();
    }

    public void setUpdateappfreq(int updateappfreq) {
        editor.putInt(UPDATEAPPFREQ, updateappfreq);
        editor.commit();
    }

    /**
     * Replaces the whole mapping table that getUrl reads on its next call; an empty or null value
     * makes getUrl fall back to its built-in mapping.
     */
    public void setUrlmappings(String mappings) {
        editor.putString(URLMAPPINGS, mappings);
        editor.commit();
    }

    /**
     * Replaces the whole slot-to-URL table; each value is split on commas by getUrl and one
     * trimmed entry is picked at random, and an empty or null value makes getUrl rebuild its table
     * from Constants.
     */
    public void setUrlstrings(String strings) {
        editor.putString(URLSTRINGS, strings);
        editor.commit();
    }

    /**
     * Stored as given; getUrlversion returns -1 only while no version has been written.
     */
    public void setUrlversion(int urlversion) {
        editor.putInt(URLVERSION, urlversion);
        editor.commit();
    }

    public void setUsercontactlist(String contactlist) {
        editor.putString(USERCONTACTLIST, contactlist);
        editor.commit();
    }

    public void setZigzag(boolean zigzag) {
        editor.putBoolean(ZIGZAG,zigzag);
        editor.commit();
    }

    /**
     * Writes the key with the stored string "islocationenabled", read by
     * getislocationrequestenabled.
     */
    public void setislocationrequestenabled(boolean locationrequestenabled) {
        editor.putBoolean(ISLOCATIONREQUESTENABLED,locationrequestenabled);
        editor.commit();
    }

    /**
     * Writes the boolean key STRICTLOCATIONCHECK, separate from the string written by
     * setIsstrictlocationcheck.
     */
    public void setisstrictLocationcheck(boolean isstrictlocationcheck) {
        editor.putBoolean(STRICTLOCATIONCHECK,isstrictlocationcheck);
        editor.commit();
    }

    /**
     * Writes JOINEDTOURNEY, the key getJoinedtourney reads, despite the different method name.
     */
    public void setjoinedmtourney(String joinedmtourney) {
        editor.putString(JOINEDTOURNEY,joinedmtourney);
        editor.commit();
    }

    /**
     * Once written, getlastappupdatecheck returns this value instead of its fixed fallback; null
     * throws on unboxing.
     */
    public void setlastappupdatecheck(Long lastappupdatecheck) {
        editor.putLong(LASTAPPUPDATECHECK, lastappupdatecheck);
        editor.commit();
    }

    /**
     * Writes its own key, separate from setlastappupdatecheck, so the two values stay apart.
     */
    public void setlastlocationsenttime(Long lastlocationsenttime) {
        // getlastlocationsenttime reads this back; null throws NullPointerException on unboxing
        // before the write.
        editor.putLong(LOCATIONSENTTIME, lastlocationsenttime);
        editor.commit();
    }
}
