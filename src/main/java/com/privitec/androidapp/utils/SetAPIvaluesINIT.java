/*
 * Copies the fields of a startup response into the user's stored preferences, and does all of it
 * inside the constructor, so building the object is the whole operation. Nothing is stored unless
 * the status field equals "success", ignoring case. Most fields are written only when present,
 * non-empty and not the text "undefined", so an absent value keeps whatever was stored before. The
 * exceptions are the outside-KYC check, the preferred game and the break state, which are reset to
 * a default. Several fields pack multiple settings as comma-separated positions.
 */
package com.privitec.androidapp.utils;

import android.util.Log;

import com.privitec.androidapp.modal.SplashNewModal;
import com.google.gson.Gson;

public class SetAPIvaluesINIT {

    /**
     * Both fields hold the constructor arguments; the class does no further work after
     * construction.
     */
    public UserSharedPreferences userSharedPreferences;
    public SplashNewModal body;

    public SetAPIvaluesINIT(UserSharedPreferences userSharedPreferences,
                            SplashNewModal body) {
        this.userSharedPreferences = userSharedPreferences;
        this.body = body;

        // body must be non-null, because this log line already dereferences it.
        Log.d("uniqueid","uniqueid 2 : " + body.getUid() +" states get : "+body.getBs() + "getd : " + body.getD());

        // The check uses equalsIgnoreCase, so "SUCCESS" also passes; any other status, or none,
        // skips every write below.
        if(body.getS()!=null && body.getS().equalsIgnoreCase("success")){
            Gson gson = new Gson();

            // The uid is ignored when it is empty or "undefined", so a previously stored id
            // survives.
            if(body.getUid() != null && !body.getUid().isEmpty() && !body.getUid().equalsIgnoreCase("undefined")){
                // Updates the process-wide static Constants.UNIQUEID as well as the stored copy.
                Constants.UNIQUEID =  body.getUid();
                userSharedPreferences.setUniqueid(body.getUid());
            }

            // Image lists are stored as Gson JSON text.
            if(body.getFs()!=null && !body.getFs().isEmpty())
                userSharedPreferences.setFantasyslidingimages(gson.toJson(body.getFs()));
            // The fourth-tab value is stored as sent, without JSON conversion.
            if(body.getF_tab()!=null && !body.getF_tab().isEmpty())
                userSharedPreferences.setFourthtab(body.getF_tab());

            if(body.getRs()!=null && !body.getRs().isEmpty())
                userSharedPreferences.setRummyslidingimages(gson.toJson(body.getRs()));

            // Two comma-separated parts: cash, then tokens. A missing token part keeps the old
            // value.
            if(body.getWd()!=null && !body.getWd().isEmpty() && !body.getWd().equalsIgnoreCase("undefined")){
                // Example: "500,20" sets both cash preferences to 500 and tokens to 20, while
                // "500" alone sets cash only.
                String[] split = body.getWd().split(",");
                if(split[0]!=null && !split[0].isEmpty() && !split[0].equalsIgnoreCase("undefined")){
                    userSharedPreferences.setAvailablecash(split[0]);
                    userSharedPreferences.setActualcash(split[0]);
                }
                // The length check guards the second slot: split drops trailing empty strings, so
                // "500," yields one element and the tokens stay as they were.
                if(split.length > 1 && split[1]!=null && !split[1].isEmpty() && !split[1].equalsIgnoreCase("undefined"))
                    userSharedPreferences.setAvailabletokens(split[1]);
            }

            if(body.getCv()!=null && !body.getCv().isEmpty() && !body.getCv().equalsIgnoreCase("undefined")){
                // Positions: 0 is the URL version, 1 and 2 are the minimum and maximum app
                // version, 3 to 9 are further version numbers, 10 is the rummy version and 11 is
                // the note version. Slots 1, 2 and 10 are stored as text; the rest are parsed as
                // int.
                String[] cv = body.getCv().split(",");
                // A non-numeric entry in an int slot makes Integer.parseInt throw
                // NumberFormatException. It is not caught here, so it leaves the constructor and
                // the fields after it go unstored.
                if(cv.length > 0){
                    if(cv[0]!=null && !cv[0].isEmpty() && !cv[0].equalsIgnoreCase("undefined"))
                        userSharedPreferences.setUrlversion(Integer.parseInt("" + cv[0]));
                }
                // Each slot is independent: "3,,2.0" stores URL version 3 and maximum 2.0 but
                // leaves the minimum untouched, because split keeps inner empty strings.
                if(cv.length > 1){
                    if(cv[1]!=null && !cv[1].isEmpty() && !cv[1].equalsIgnoreCase("undefined"))
                        userSharedPreferences.setMinappversion(cv[1]);
                }
                if(cv.length > 2){
                    if(cv[2]!=null && !cv[2].isEmpty() && !cv[2].equalsIgnoreCase("undefined"))
                        userSharedPreferences.setMaxappversion(cv[2]);
                }
                if(cv.length > 3){
                    if(cv[3]!=null && !cv[3].isEmpty() && !cv[3].equalsIgnoreCase("undefined"))
                        userSharedPreferences.setFantasyslidingvesrsion(Integer.parseInt("" + cv[3]));
                }
                if(cv.length > 4){
                    if(cv[4]!=null && !cv[4].isEmpty() && !cv[4].equalsIgnoreCase("undefined"))
                        userSharedPreferences.setRummyslidingversion(Integer.parseInt("" + cv[4]));
                }
                if(cv.length > 5){
                    if(cv[5]!=null && !cv[5].isEmpty() && !cv[5].equalsIgnoreCase("undefined"))
                        userSharedPreferences.setBannedstateversion(Integer.parseInt("" + cv[5]));
                }
                if(cv.length > 6){
                    if(cv[6]!=null && !cv[6].isEmpty() && !cv[6].equalsIgnoreCase("undefined"))
                        userSharedPreferences.setPromotionimageversion(Integer.parseInt("" + cv[6]));
                }
                if(cv.length > 7){
                    if(cv[7]!=null && !cv[7].isEmpty() && !cv[7].equalsIgnoreCase("undefined"))
                        userSharedPreferences.setHomepageversion(Integer.parseInt("" + cv[7]));
                }
                if(cv.length > 8){
                    if(cv[8]!=null && !cv[8].isEmpty() && !cv[8].equalsIgnoreCase("undefined"))
                        userSharedPreferences.setHomeslidingversion(Integer.parseInt("" + cv[8]));
                }
                if(cv.length > 9){
                    if(cv[9]!=null && !cv[9].isEmpty() && !cv[9].equalsIgnoreCase("undefined"))
                        userSharedPreferences.setRummybannedversion(Integer.parseInt("" + cv[9]));
                }

                if(cv.length > 10){
                    if(cv[10]!=null && !cv[10].isEmpty() && !cv[10].equalsIgnoreCase("undefined"))
                        userSharedPreferences.setRummyversion(cv[10]);
                }

                if(cv.length > 11){
                    if(cv[11]!=null && !cv[11].isEmpty() && !cv[11].equalsIgnoreCase("undefined"))
                        userSharedPreferences.setNoteversion(Integer.parseInt("" + cv[11]));
                }
            }

            // As with cv, the "undefined" check applies both to the whole string and to each slot.
            if(body.getD()!=null && !body.getD().isEmpty() && !body.getD().equalsIgnoreCase("undefined")){

                // Positions: 0 maintenance, 1 daily reward claimed, 2 location-request flag, 3
                // location check, and 4 to 7 the show flags for leaderboard, partner page,
                // football and rummy tables. Every position except 2 is stored as text.
                String[] d = body.getD().split(",");
                if(d.length > 0){
                    if(d[0]!=null && !d[0].isEmpty() && !d[0].equalsIgnoreCase("undefined"))
                        userSharedPreferences.setMaintainance(d[0]);
                }
                if(d.length > 1){
                    if(d[1]!=null && !d[1].isEmpty() && !d[1].equalsIgnoreCase("undefined"))
                        userSharedPreferences.setDailyrewardclaimed(d[1]);
                }

                if(d.length > 2){
                    if(d[2]!=null && !d[2].isEmpty() && !d[2].equalsIgnoreCase("undefined")){
                        // Any value other than "no" (ignoring case) enables location requests, so
                        // "yes" and "1" both give true.
                        userSharedPreferences.setislocationrequestenabled(!d[2].equalsIgnoreCase("no"));
                    }
                }

                if(d.length > 3){
                    if(d[3]!=null && !d[3].isEmpty() && !d[3].equalsIgnoreCase("undefined"))
                        userSharedPreferences.setLocationcheck(d[3]);
                }

                if(d.length > 4){
                    if(d[4]!=null && !d[4].isEmpty() && !d[4].equalsIgnoreCase("undefined"))
                        userSharedPreferences.setShowleaderboard(d[4]);
                }

                if(d.length > 5){
                    if(d[5]!=null && !d[5].isEmpty() && !d[5].equalsIgnoreCase("undefined"))
                        userSharedPreferences.setShowpartnerwithus(d[5]);
                }

                if(d.length > 6){
                    if(d[6]!=null && !d[6].isEmpty() && !d[6].equalsIgnoreCase("undefined"))
                        userSharedPreferences.setShowfootball(d[6]);
                }

                if(d.length > 7){
                    if(d[7]!=null && !d[7].isEmpty() && !d[7].equalsIgnoreCase("undefined"))
                        userSharedPreferences.setShowrummytables(d[7]);
                }
            }

            // The referral code, and the token, KYC, contact and name fields below, follow the
            // default rule: a missing value keeps the stored one.
            if(body.getRc()!=null && !body.getRc().isEmpty() && !body.getRc().equalsIgnoreCase("undefined"))
                userSharedPreferences.setReferralcode(body.getRc());

            // Unlike most fields, a missing value here clears the preference to an empty string
            // rather than keeping the old one.
            if(body.getOkc()!=null && !body.getOkc().isEmpty() && !body.getOkc().equalsIgnoreCase("undefined"))
                userSharedPreferences.setOutsideKycCheck(body.getOkc());
            else userSharedPreferences.setOutsideKycCheck("");

            // There is only a null check here, so an empty or "undefined" level is still stored.
            if(body.getL()!=null)
                userSharedPreferences.setLevel(body.getL());

            if(body.getNt()!=null && !body.getNt().isEmpty() && !body.getNt().equalsIgnoreCase("undefined"))
                userSharedPreferences.setLogintoken(body.getNt());

            if(body.getKyc()!=null && !body.getKyc().isEmpty() && !body.getKyc().equalsIgnoreCase("undefined"))
                userSharedPreferences.setKYC(body.getKyc());

            if(body.getNo()!=null && !body.getNo().isEmpty() && !body.getNo().equalsIgnoreCase("undefined"))
                userSharedPreferences.setContactnumber(body.getNo());

            if(body.getN()!=null && !body.getN().isEmpty() && !body.getN().equalsIgnoreCase("undefined")){
                userSharedPreferences.setName(body.getN());
            }

            // Falls back to "rummy" when the value is missing, overwriting any earlier choice.
            if(body.getPg()!=null && !body.getPg().isEmpty() && !body.getPg().equalsIgnoreCase("undefined"))
                userSharedPreferences.setPreferredgame(body.getPg());
            else userSharedPreferences.setPreferredgame("rummy");

            // The same raw list goes to three check preferences. The display copies insert a space
            // after each comma, so "A,B" shows as "A, B".
            if(body.getBs()!=null && !body.getBs().isEmpty() && !body.getBs().equalsIgnoreCase("undefined")){
                userSharedPreferences.setFantasybannedstatescheck(body.getBs());
                userSharedPreferences.setGamesbannedstatescheck(body.getBs());
                userSharedPreferences.setBannedstatecheck(body.getBs());

                String newString = body.getBs().replace(",", ", ");
                userSharedPreferences.setBannedstatedisplay(newString);
                userSharedPreferences.setFantasybannedstatesdisplay(newString);
                userSharedPreferences.setGamesbannedstatesdisplay(newString);
            }

            // Rummy keeps its own banned list, with the same display spacing.
            if(body.getRbs()!=null && !body.getRbs().isEmpty() && !body.getRbs().equalsIgnoreCase("undefined")){
                userSharedPreferences.setRummybannedstatescheck(body.getRbs());
                userSharedPreferences.setRummybannedstatesdisplay(body.getRbs().replace(",", ", "));
            }


            if(body.getH()!=null && !body.getH().isEmpty() && !body.getH().equalsIgnoreCase("undefined")){
                // Positions, all parsed as int: 0 geo-check hours, 1 geo send frequency, 2
                // app-update frequency, 3 banned-notice hours, 4 promotion hours.
                String[] h = body.getH().split(",");

                if(h.length > 0){
                    if(h[0]!=null && !h[0].isEmpty() && !h[0].equalsIgnoreCase("undefined"))
                        userSharedPreferences.setGeocheckhours(Integer.parseInt("" + h[0]));
                }

                if(h.length > 1){
                    if(h[1]!=null && !h[1].isEmpty() && !h[1].equalsIgnoreCase("undefined"))
                        userSharedPreferences.setGeosendfreq(Integer.parseInt("" + h[1]));
                }

                if(h.length > 2){
                    if(h[2]!=null && !h[2].isEmpty() && !h[2].equalsIgnoreCase("undefined"))
                        userSharedPreferences.setUpdateappfreq(Integer.parseInt("" + h[2]));
                }

                if(h.length > 3){
                    if(h[3]!=null && !h[3].isEmpty() && !h[3].equalsIgnoreCase("undefined"))
                        userSharedPreferences.setBanneddisplayhours(Integer.parseInt("" + h[3]));
                }

                if(h.length > 4){
                    if(h[4]!=null && !h[4].isEmpty() && !h[4].equalsIgnoreCase("undefined"))
                        userSharedPreferences.setPromotiondisplayhours(Integer.parseInt("" + h[4]));
                }
            }

            // Stored only when the image type and a usable image URL are both present.
            if(body.getBn()!=null && body.getBn().getImagetype()!=null && body.getBn().getImageurl()!=null && !body.getBn().getImageurl().isEmpty() && !body.getBn().getImageurl().equalsIgnoreCase("undefined"))
                userSharedPreferences.setPromotionimage(gson.toJson(body.getBn()));

            // Two parts: KYC, then PAN. A missing PAN part keeps the old value.
            if(body.getV()!=null && !body.getV().isEmpty() && !body.getV().equalsIgnoreCase("undefined")){
                // Example: "yes,no" stores "yes" for KYC and "no" for PAN.
                String[] v = body.getV().split(",");

                if(v[0]!=null && !v[0].isEmpty() && !v[0].equalsIgnoreCase("undefined"))
                    userSharedPreferences.setKycverified(v[0]);

                if(v.length > 1 && v[1]!=null && !v[1].isEmpty() && !v[1].equalsIgnoreCase("undefined"))
                    userSharedPreferences.setPanverified(v[1]);
            }


            // URL strings and mappings are stored verbatim as sent.
            if(body.getUls()!=null && !body.getUls().isEmpty() && !body.getUls().equalsIgnoreCase("undefined"))
                userSharedPreferences.setUrlstrings(body.getUls());

            if(body.getUms()!=null && !body.getUms().isEmpty() && !body.getUms().equalsIgnoreCase("undefined"))
                userSharedPreferences.setUrlmappings(body.getUms());


            if(body.getUms()!=null && !body.getUms().isEmpty() && !body.getUms().equalsIgnoreCase("undefined"))
                userSharedPreferences.setUrlmappings(body.getUms());

            // Only "yes" (ignoring case) gives true. Any other present value stores false, and a
            // missing one leaves the old flag; the next two flags follow the same rule.
            if(body.getIsp()!=null && !body.getIsp().isEmpty() && !body.getIsp().equalsIgnoreCase("undefined"))
                userSharedPreferences.setIspartner(body.getIsp().equalsIgnoreCase("yes") ? true : false);

            if(body.getPsc()!=null && !body.getPsc().isEmpty() && !body.getPsc().equalsIgnoreCase("undefined"))
                userSharedPreferences.setIspartnershowcontest(body.getPsc().equalsIgnoreCase("yes") ? true : false);

            if(body.getIspo()!=null && !body.getIspo().isEmpty() && !body.getIspo().equalsIgnoreCase("undefined"))
                userSharedPreferences.setIspartneredwithothers(body.getIspo().equalsIgnoreCase("yes") ? true : false);

            // The break counts as taken only when Isb is "yes" and Et parses as a long greater
            // than the current epoch milliseconds. Every other path, including a parse failure,
            // stores false with end time 0.
            if(body.getEt()!=null && !body.getEt().isEmpty() && !body.getEt().equalsIgnoreCase("undefined")){
                try {
                    if(body.getIsb()!=null && body.getIsb().equalsIgnoreCase("yes")){
                        // A non-numeric Et, such as "abc", throws here and lands in the catch
                        // below.
                        Long breakTime = Long.parseLong(body.getEt());
                        // An end time already in the past clears the break instead of storing it.
                        if(breakTime > System.currentTimeMillis()){
                            userSharedPreferences.setIsbraketaken(true);
                            userSharedPreferences.setBreakendtime(breakTime);
                        }else {
                            userSharedPreferences.setIsbraketaken(false);
                            userSharedPreferences.setBreakendtime(0);
                        }
                    }else {
                        userSharedPreferences.setIsbraketaken(false);
                        userSharedPreferences.setBreakendtime(0);
                    }
                }catch (Exception e){
                    userSharedPreferences.setIsbraketaken(false);
                    userSharedPreferences.setBreakendtime(0);
                    e.getStackTrace();
                }
            }else {
                userSharedPreferences.setIsbraketaken(false);
                userSharedPreferences.setBreakendtime(0);
            }
        }
    }
}
