/*
 * Declares the app's backend calls as a Retrofit service interface. Each method is a form-encoded
 * POST to a relative path, and Retrofit builds the request body from the @Field and @FieldMap
 * parameters in their declared order. Every method except createlogintoken takes the Accept and
 * Authorization header values from its caller, and every method ends its body with the "_v" field.
 * A method only returns an unstarted Call typed to the model its response is converted into;
 * nothing is sent until the caller runs execute or enqueue. A Call can run only once, so a retry
 * needs clone(), and the interface keeps no state between calls.
 */
package com.privitec.androidapp.utils;

import com.privitec.androidapp.modal.BonusDetailModal;
import com.privitec.androidapp.modal.BonusLadder;
import com.privitec.androidapp.modal.CashDetailToJoinModal;
import com.privitec.androidapp.modal.ChatConversations;
import com.privitec.androidapp.modal.ChatSupportModal;
import com.privitec.androidapp.modal.ConversationModal;
import com.privitec.androidapp.modal.CreateContestModal;
import com.privitec.androidapp.modal.FantasyBreakup;
import com.privitec.androidapp.modal.FreeEntryModal;
import com.privitec.androidapp.modal.GetPlayers;
import com.privitec.androidapp.modal.GstModal;
import com.privitec.androidapp.modal.HelpdeskModel;
import com.privitec.androidapp.modal.JoinContestCodeModal;
import com.privitec.androidapp.modal.Leaderboard;
import com.privitec.androidapp.modal.LeaderboardTeam;
import com.privitec.androidapp.modal.LeagueInfoModal;
import com.privitec.androidapp.modal.LiveJoinedLeaguesModal;
import com.privitec.androidapp.modal.Missions;
import com.privitec.androidapp.modal.MissionsModal;
import com.privitec.androidapp.modal.MyTeamsDetailModal;
import com.privitec.androidapp.modal.MyTeamsModal;
import com.privitec.androidapp.modal.PartnerModal;
import com.privitec.androidapp.modal.PartnerReferrals;
import com.privitec.androidapp.modal.PassMainModal;
import com.privitec.androidapp.modal.PaytmCheckSumModal;
import com.privitec.androidapp.modal.PlayerStat;
import com.privitec.androidapp.modal.PlayerStatModal;
import com.privitec.androidapp.modal.PlayerStatsModal;
import com.privitec.androidapp.modal.PointSystemModel;
import com.privitec.androidapp.modal.SeriesLeaderboardModal;
import com.privitec.androidapp.modal.SeriesLeadreBoard;
import com.privitec.androidapp.modal.SingleLeaderboardModal;
import com.privitec.androidapp.modal.SplashNewModal;
import com.privitec.androidapp.modal.SuccessResponse;
import com.privitec.androidapp.modal.TdsModal;
import com.privitec.androidapp.modal.TeamsModal;
import com.privitec.androidapp.modal.UpcominContests;
import com.privitec.androidapp.modal.UpcominMatchModal;
import com.privitec.androidapp.modal.UpcomingCashLeaguesModal;
import com.privitec.androidapp.modal.UpcomingMatchesModal;
import com.privitec.androidapp.modal.ViewTeamsModal;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ApiClient {
    /**
     * A field declared in an interface is implicitly public, static and final, so this is a
     * compile-time constant shared by every implementation, not per-request state.
     */
    String foldername1 = "";

    /**
     * Posts to setnameregister with the chosen name, referral code, preferred game and appsource,
     * plus the user and device ids. A null referalcode is left out of the body instead of being
     * sent empty. The reply is decoded into the generic SuccessResponse that most write calls in
     * this interface share.
     */
    @FormUrlEncoded
    @POST("setnameregister")
    Call<SuccessResponse> sendname(@Header("Accept") String accept,
                                   @Header("Authorization") String auth,
                                   @Field("uniqueid") String uniqueid,
                                   @Field("deviceid") String deviceid,
                                   @Field("name") String name,
                                   @Field("referalcode") String referalcode,
                                   @Field("preferredgame") String preferredGame,
                                   @Field("appsource") String appsource,
                                   @Field("_v") String version);


    /**
     * loginuser, getuserdetails and verifyotp all post to "userdetails" and all decode into
     * SplashNewModal, so a change to that model touches all three. They differ only in the fields
     * sent, and each includes "type". This one adds phoneno, name and payload to the user and
     * device ids.
     */
    @FormUrlEncoded
    @POST("userdetails")
    Call<SplashNewModal> loginuser(@Header("Accept") String accept,
                                   @Header("Authorization") String auth,
                                     @Field("uniqueid") String uniqueid,
                                     @Field("deviceid") String deviceid,
                                     @Field("phoneno") String phone,
                                     @Field("name") String name,
                                     @Field("payload") String payload,
                                     @Field("type") String type,
                                     @Field("appsource") String appsource,
                                     @Field("_v") String version);

    /**
     * Posts to the same "userdetails" path as loginuser but sends cv in place of phone, name and
     * payload. The type and cv values are passed through unchanged as strings.
     */
    @FormUrlEncoded
    @POST("userdetails")
    Call<SplashNewModal> getuserdetails(@Header("Accept") String accept,
                                        @Header("Authorization") String auth,
                                        @Field("uniqueid") String uniqueid,
                                        @Field("deviceid") String deviceid,
                                        @Field("type") String type,
                                        @Field("cv") String cv,
                                        @Field("appsource") String appsource,
                                        @Field("_v") String version);

    /**
     * Sends only the user id and "_v" and decodes the helpdesk content into HelpdeskModel.
     */
    @FormUrlEncoded
    @POST("gethelpdeskdata")
    Call<HelpdeskModel> gethelpdeskdata(@Header("Accept") String accept,
                                              @Header("Authorization") String auth,
                                              @Field("uniqueid") String uniqueid,
                                              @Field("_v") String version);

    /**
     * The only method here with no header parameters, so the caller supplies no Accept or
     * Authorization value for it. The app version is sent twice, as "version" and as "_v", from
     * two separate parameters, so both must be filled. If version2 is null, only "version" reaches
     * the server. It decodes into SplashNewModal like the userdetails calls.
     */
    @FormUrlEncoded
    @POST("createlogintoken")
    Call<SplashNewModal> createlogintoken(@Field("deviceid") String deviceid,
                                          @Field("version") String version,
                                          @Field("appsource") String appsource,
                                          @Field("_v") String version2);
    /**
     * The phone number goes out as "phoneno" and the device id as "deviceid".
     */
    @FormUrlEncoded
    @POST("getotp")
    Call<SplashNewModal> getotp(@Header("Accept") String accept,
                                @Header("Authorization") String auth,
                                @Field("deviceid") String deviceid,
                                @Field("phoneno") String phoneno,
                                @Field("otpcount") String otpcount,
                                @Field("appsource") String appsource,
                                @Field("_v") String version);
    /**
     * Sends the OTP to "userdetails" rather than to a path of its own, with phoneno, deviceid and
     * type. Unlike loginuser and getuserdetails, it sends no uniqueid.
     */
    @FormUrlEncoded
    @POST("userdetails")
    Call<SplashNewModal> verifyotp(@Header("Accept") String accept,
                                     @Header("Authorization") String auth,
                                     @Field("deviceid") String deviceid,
                                     @Field("phoneno") String phone,
                                     @Field("otp") String otp,
                                     @Field("type") String type,
                                     @Field("appsource") String appsource,
                                     @Field("_v") String version);
    /**
     * Field order follows parameter order, so matchid precedes uniqueid here, the reverse of
     * getuserleaguesjoined. That method decodes into the same UpcominContests model.
     */
    @FormUrlEncoded
    @POST("upcomingmatchleagues")
    Call<UpcominContests> getupcomingmatchlegues(@Header("Accept") String accept,
                                                 @Header("Authorization") String auth,
                                                 @Field("matchid") String matchid,
                                                 @Field("uniqueid") String uniqueid,
                                                 @Field("_v") String version);

    /**
     * Every filter bound is a String, so the caller does any number formatting. A bound passed as
     * null is omitted, so open ranges can be left out. For example, minentry "10" with maxentry
     * null sends minentry=10 and no maxentry field. titletype and filter are passed through as
     * given.
     */
    @FormUrlEncoded
    @POST("cashleagues")
    Call<UpcomingCashLeaguesModal> getcashleagues(@Header("Accept") String accept,
                                                  @Header("Authorization") String auth,
                                                  @Field("uniqueid") String uniqueid,
                                                  @Field("matchid") String matchid,
                                                  @Field("titletype") String titletype,
                                                  @Field("minwinnings") String minwinnings,
                                                  @Field("maxwinnings") String maxwinnings,
                                                  @Field("minentry") String minentry,
                                                  @Field("maxentry") String maxentry,
                                                  @Field("minparticipants") String minparticipants,
                                                  @Field("maxparticipants") String maxparticipants,
                                                  @Field("filter") String filter,
                                                  @Field("_v") String version);
    /**
     * Posts to getjoinedleagues and decodes into the same UpcominContests model as
     * getupcomingmatchlegues, so one adapter type can show both lists.
     */
    @FormUrlEncoded
    @POST("getjoinedleagues")
    Call<UpcominContests> getuserleaguesjoined(@Header("Accept") String accept,
                                               @Header("Authorization") String auth,
                                               @Field("uniqueid") String uniqueid,
                                               @Field("matchid") String matchid,
                                               @Field("_v") String version);

    /**
     * Decodes into a List of ViewTeamsModal, the same element type as viewupcomingteam, but
     * identifies the team only by matchid and teamid, without a user id.
     */
    @FormUrlEncoded
    @POST("getlivefantasyteam")
    Call<List<ViewTeamsModal>> getlivefantasyteam(@Header("Accept") String accept,
                                                  @Header("Authorization") String auth,
                                                  @Field("matchid") String matchid,
                                                  @Field("teamid") String teamid,
                                                  @Field("_v") String version);


    /**
     * The int and double fields are written with String.valueOf. For example, participants 10 goes
     * out as "10", and entryfees 49 goes out as "49.0". Because participants and totalwinners are
     * primitives, they cannot be null and are always present in the body.
     */
    @FormUrlEncoded
    @POST("createcontest")
    Call<CreateContestModal> createcontest(@Header("Accept") String accept,
                                         @Header("Authorization") String auth,
                                         @Field("uniqueid") String uniqueid,
                                         @Field("participants") int participants,
                                         @Field("winningamount") double winningamount,
                                         @Field("entryfees") double entryfees,
                                         @Field("contestname") String contestname,
                                         @Field("multipleentry") String multipleentry,
                                         @Field("matchid") String matchid,
                                           @Field("contesttype") String contesttype,
                                           @Field("winningtemstr") String winningtemstr,
                                           @Field("totalwinners") int totalwinners,
                                           @Field("teamid") String teamid,
                                           @Field("templateid") String templateid,
                                           @Field("showpartnercontest") String showpartnercontest,
                                           @Field("_v") String version);

    /**
     * Joins one league through joincashcontest with a single teamid string. offercode may be null,
     * and Retrofit then omits it from the body.
     */
    @FormUrlEncoded
    @POST("joincashcontest")
    Call<SuccessResponse> joinleague(@Header("Accept") String accept,
                                   @Header("Authorization") String auth,
                                   @Field("uniqueid") String uniqueid,
                                   @Field("matchid") String matchid,
                                   @Field("leagueid") String leagueid,
                                   @Field("teamid") String teamid,
                                     @Field("offercode") String offercode,
                                   @Field("_v") String version);
    /**
     * Has exactly the same fields as joinleague and differs only in its path,
     * "joincashcontestmultiteams". Since teamid is still one String, the caller must encode
     * several teams into that single value before calling.
     */
    @FormUrlEncoded
    @POST("joincashcontestmultiteams")
    Call<SuccessResponse> joincashcontestmultiteams(@Header("Accept") String accept,
                                     @Header("Authorization") String auth,
                                     @Field("uniqueid") String uniqueid,
                                     @Field("matchid") String matchid,
                                     @Field("leagueid") String leagueid,
                                     @Field("teamid") String teamid,
                                                    @Field("offercode") String offercode,
                                     @Field("_v") String version);
    /**
     * Sends user, match and league ids and decodes into LeagueInfoModal.
     */
    @FormUrlEncoded
    @POST("getleagueinfo")
    Call<LeagueInfoModal> getleagueinfo(@Header("Accept") String accept,
                                    @Header("Authorization") String auth,
                                          @Field("uniqueid") String uniqueid,
                                          @Field("matchid") String matchid,
                                          @Field("leagueid") String leagueid,
                                          @Field("_v") String version);

    /**
     * Posts to liveviewwinningbreakup, while getwinningbreakup posts to viewwinningbreakup with
     * the same matchid and leagueid fields. Both decode into FantasyBreakup, so the path alone
     * selects the live or non-live breakup.
     */
    @FormUrlEncoded
    @POST("liveviewwinningbreakup")
    Call<FantasyBreakup> getlivewinningbreakup(@Header("Accept") String accept,
                                          @Header("Authorization") String auth,
                                               @Field("matchid") String matchid,
                                             @Field("leagueid") String leagueid,
                                             @Field("_v") String version);
    /**
     * The non-live counterpart of getlivewinningbreakup. It sends no user id, only the match and
     * the league.
     */
    @FormUrlEncoded
    @POST("viewwinningbreakup")
    Call<FantasyBreakup> getwinningbreakup(@Header("Accept") String accept,
                                               @Header("Authorization") String auth,
                                               @Field("matchid") String matchid,
                                               @Field("leagueid") String leagueid,
                                               @Field("_v") String version);

    /**
     * Posts to viewfantasyteam and, unlike getlivefantasyteam, includes uniqueid between matchid
     * and teamid. Both decode into a List of ViewTeamsModal.
     */
    @FormUrlEncoded
    @POST("viewfantasyteam")
    Call<List<ViewTeamsModal>> viewupcomingteam(@Header("Accept") String accept,
                                                @Header("Authorization") String auth,
                                                @Field("matchid") String matchid,
                                                @Field("uniqueid") String uniqueid,
                                                @Field("teamid") String teamid,
                                                @Field("_v") String version);

    /**
     * Posts to getallteamstojoinleague and receives a bare List of MyTeamsModal.
     */
    @FormUrlEncoded
    @POST("getallteamstojoinleague")
    Call<List<MyTeamsModal>> getallteamstojoinleague(@Header("Accept") String accept,
                                                     @Header("Authorization") String auth,
                                                     @Field("uniqueid") String uniqueid,
                                                     @Field("matchid") String matchid,
                                                     @Field("leagueid") String leagueid,
                                                     @Field("_v") String version);
    /**
     * Sends exactly the same fields as getallteamstojoinleague but posts to getteamstojoinleague
     * and decodes one MyTeamsDetailModal object instead of a list, so the response shapes of the
     * two paths are not interchangeable.
     */
    @FormUrlEncoded
    @POST("getteamstojoinleague")
    Call<MyTeamsDetailModal> getmyteamstojoinleague(@Header("Accept") String accept,
                                                     @Header("Authorization") String auth,
                                                     @Field("uniqueid") String uniqueid,
                                                     @Field("matchid") String matchid,
                                                     @Field("leagueid") String leagueid,
                                                     @Field("_v") String version);


    /**
     * Returns a List of PlayerStatsModal for the whole match. getsinglegetplayerstats narrows the
     * same request to one player by adding playerid.
     */
    @FormUrlEncoded
    @POST("getplayerstats")
    Call<List<PlayerStatsModal>> getplayerstats(@Header("Accept") String accept,
                                    @Header("Authorization") String auth,
                                    @Field("uniqueid") String uniqueid,
                                    @Field("matchid") String matchid,
                                                @Field("_v") String version);
    /**
     * Adds playerid to the getplayerstats fields, posts to getsingleplayerstats, and decodes a
     * single PlayerStatModal rather than a list.
     */
    @FormUrlEncoded
    @POST("getsingleplayerstats")
    Call<PlayerStatModal> getsinglegetplayerstats(@Header("Accept") String accept,
                                                @Header("Authorization") String auth,
                                                @Field("uniqueid") String uniqueid,
                                                @Field("matchid") String matchid,
                                                  @Field("playerid") String playerid,
                                                @Field("_v") String version);

    /**
     * Decodes into TeamsModal, the model that swapgetmultipleteams and getmyteams also use.
     */
    @FormUrlEncoded
    @POST("expertteams")
    Call<TeamsModal> getexpertteams(@Header("Accept") String accept,
                                   @Header("Authorization") String auth,
                                   @Field("uniqueid") String uniqueid,
                                   @Field("matchid") String matchid,
                                   @Field("_v") String version);

    /**
     * Needs only the match id, with no user id, and decodes the available players into GetPlayers.
     */
    @FormUrlEncoded
    @POST("getfantasyteamplayers")
    Call<GetPlayers> getplayers(@Header("Accept") String accept,
                                @Header("Authorization") String auth,
                                @Field("matchid") String matchid,
                                @Field("_v") String version);

    /**
     * Posts to getplayerspreviousstats with matchid before uniqueid and playerid, and decodes into
     * PlayerStat, a different model from getsinglegetplayerstats.
     */
    @FormUrlEncoded
    @POST("getplayerspreviousstats")
    Call<PlayerStat> getplayerspreviousstats(@Header("Accept") String accept,
                                            @Header("Authorization") String auth,
                                            @Field("matchid") String matchid,
                                            @Field("uniqueid") String uniqueid,
                                             @Field("playerid") String playerid,
                                            @Field("_v") String version);

    /**
     * Creates a team by posting to "createfanatsyteam". The path is sent exactly as written, so it
     * must match the server route character for character. All picked players travel in one
     * playersid string, with captain and vice-captain as separate ids, and leagueid is sent where
     * updatefantasyplayers sends teamid.
     */
    @FormUrlEncoded
    @POST("createfanatsyteam")
    Call<SuccessResponse> savefantasyplayers(@Header("Accept") String accept,
                                             @Header("Authorization") String auth,
                                             @Field("uniqueid") String uniqueid,
                                             @Field("playersid") String playersid,
                                             @Field("captainid") String captainid,
                                             @Field("vicecaptainid") String vicecaptainid,
                                             @Field("matchid") String matchid,
                                             @Field("leagueid") String leagueid,
                                             @Field("_v") String version);
    /**
     * Uses the same fields as savefantasyplayers except that teamid replaces leagueid, which marks
     * the existing team that "updateteam" overwrites.
     */
    @FormUrlEncoded
    @POST("updateteam")
    Call<SuccessResponse> updatefantasyplayers(@Header("Accept") String accept,
                                               @Header("Authorization") String auth,
                                             @Field("uniqueid") String uniqueid,
                                             @Field("playersid") String playersid,
                                             @Field("captainid") String captainid,
                                             @Field("vicecaptainid") String vicecaptainid,
                                             @Field("matchid") String matchid,
                                             @Field("teamid") String teamid,
                                             @Field("_v") String version);
    /**
     * Names the team by both leagueid and teamid, so both ids are needed to withdraw one team from
     * one league.
     */
    @FormUrlEncoded
    @POST("withdrawteam")
    Call<SuccessResponse> withdrawteam(@Header("Accept") String accept,
                                               @Header("Authorization") String auth,
                                               @Field("uniqueid") String uniqueid,
                                               @Field("matchid") String matchid,
                                               @Field("leagueid") String leagueid,
                                               @Field("teamid") String teamid,
                                               @Field("_v") String version);

    /**
     * orderamount is a String and is sent exactly as the caller formats it. paymenttype selects
     * the payment kind. A null offercode is omitted. The reply is decoded into PaytmCheckSumModal.
     */
    @FormUrlEncoded
    @POST("generatepaymenttoken")
    Call<PaytmCheckSumModal> generatepaytmtoken(@Header("Accept") String accept,
                                                @Header("Authorization") String auth,
                                                @Field("uniqueid") String uniqueid,
                                                @Field("orderamount") String orderamount,
                                                @Field("paymenttype") String paymenttype,
                                                @Field("offercode") String offercode,
                                                @Field("_v") String version);

    /**
     * Every map entry becomes a form field, in the map's iteration order, followed by "_v".
     * Retrofit rejects a null map, a null key or a null value with IllegalArgumentException when
     * it builds the request. A "_v" key inside the map would be sent in addition to the separate
     * "_v" field.
     */
    @FormUrlEncoded
    @POST("addpaytmmoneytowallet")
    Call<SuccessResponse> addpaytmmoneytowallet(@Header("Accept") String accept,
                                                @Header("Authorization") String auth,
                                                 @FieldMap Map<String,String> map,
                                                 @Field("_v") String version);

    /**
     * Decodes into LiveJoinedLeaguesModal, the same model getresultleagues uses for finished
     * matches.
     */
    @FormUrlEncoded
    @POST("getlivejoinedleagues")
    Call<LiveJoinedLeaguesModal> getlivejoinedleagues(@Header("Accept") String accept,
                                                      @Header("Authorization") String auth,
                                                  @Field("uniqueid") String uniqueid,
                                                  @Field("matchid") String matchid,
                                                  @Field("_v") String version);
    /**
     * Posts to swapgetmultipleteams and returns the teams for one league as TeamsModal, the shape
     * getexpertteams and getmyteams share.
     */
    @FormUrlEncoded
    @POST("swapgetmultipleteams")
    Call<TeamsModal> swapgetmultipleteams(@Header("Accept") String accept,
                                          @Header("Authorization") String auth,
                                          @Field("uniqueid") String uniqueid,
                                          @Field("matchid") String matchid,
                                          @Field("leagueid") String leagueid,
                                          @Field("_v") String version);


    /**
     * Sends the ids in swappedteams and the replacement in newteamid as plain strings. Any list
     * has to be encoded into those strings by the caller before the call.
     */
    @FormUrlEncoded
    @POST("swapteams")
    Call<SuccessResponse> swapteams(@Header("Accept") String accept,
                                    @Header("Authorization") String auth,
                                          @Field("uniqueid") String uniqueid,
                                          @Field("matchid") String matchid,
                                          @Field("leagueid") String leagueid,
                                     @Field("swappedteams") String swappedteams,
                                     @Field("newteamid") String newteamid,
                                          @Field("_v") String version);


    /**
     * Both this method and getseriesleaderboarddata post to "getseriesleaderboard"; that one also
     * sends the series id. The same response is decoded into SeriesLeadreBoard here and into
     * SeriesLeaderboardModal there.
     */
    @FormUrlEncoded
    @POST("getseriesleaderboard")
    Call<SeriesLeadreBoard> getseriesleaderboard(@Header("Accept") String accept,
                                                 @Header("Authorization") String auth,
                                                 @Field("uniqueid") String uniqueid,
                                                 @Field("_v") String version);

    /**
     * Adds seriesid to the getseriesleaderboard fields, posts to getsingleseriesleaderboard, and
     * decodes into the same SeriesLeadreBoard model.
     */
    @FormUrlEncoded
    @POST("getsingleseriesleaderboard")
    Call<SeriesLeadreBoard> getsingleseriesleaderboard(@Header("Accept") String accept,
                                                       @Header("Authorization") String auth,
                                                       @Field("uniqueid") String uniqueid,
                                                       @Field("seriesid") String seriesid,
                                                 @Field("_v") String version);
    /**
     * Has the same fields as getsingleseriesleaderboard but posts to getsingleleaderboarddata and
     * decodes into SingleLeaderboardModal.
     */
    @FormUrlEncoded
    @POST("getsingleleaderboarddata")
    Call<SingleLeaderboardModal> getsingleleaderboarddata(@Header("Accept") String accept,
                                                       @Header("Authorization") String auth,
                                                       @Field("uniqueid") String uniqueid,
                                                       @Field("seriesid") String seriesid,
                                                       @Field("_v") String version);
    /**
     * Shares its path and fields with getseriesleaderboard, plus the series id. The target model
     * differs too.
     */
    @FormUrlEncoded
    @POST("getseriesleaderboard")
    Call<SeriesLeaderboardModal> getseriesleaderboarddata(@Header("Accept") String accept,
                                                   @Header("Authorization") String auth,
                                                   @Field("uniqueid") String uniqueid,
                                                   @Field("seriesid") String seriesid,
                                                   @Field("_v") String version);
    /**
     * Mirrors getseriesleaderboarddata field for field and shares its SeriesLeaderboardModal
     * result type, but posts to getloserleaderboard.
     */
    @FormUrlEncoded
    @POST("getloserleaderboard")
    Call<SeriesLeaderboardModal> getloserleaderboarddata(@Header("Accept") String accept,
                                                          @Header("Authorization") String auth,
                                                          @Field("uniqueid") String uniqueid,
                                                          @Field("seriesid") String seriesid,
                                                          @Field("_v") String version);

    /**
     * index is a primitive int, so it is always in the body, converted with String.valueOf. For
     * example, index 2 goes out as "2". Each call returns one batch as a List of Leaderboard for
     * the given series.
     */
    @FormUrlEncoded
    @POST("seriesleaderboardloadmore")
    Call<List<Leaderboard>> seriesleaderboardloadmore(@Header("Accept") String accept,
                                                      @Header("Authorization") String auth,
                                                      @Field("uniqueid") String uniqueid,
                                                      @Field("seriesid") String seriesid,
                                                      @Field("index") int index,
                                                      @Field("_v") String version);

    /**
     * Posts to getsingleplayerleaderboardteams with seriesid before uniqueid and decodes into a
     * List of LeaderboardTeam.
     */
    @FormUrlEncoded
    @POST("getsingleplayerleaderboardteams")
    Call<List<LeaderboardTeam>> getleaderboardteam(@Header("Accept") String accept,
                                                   @Header("Authorization") String auth,
                                                   @Field("seriesid") String seriesid,
                                                   @Field("uniqueid") String uniqueid,
                                                   @Field("_v") String version);

    /**
     * Takes the payment result as a free-form FieldMap, so the keys and values come entirely from
     * the caller's map. The same null checks and "_v" ordering as addpaytmmoneytowallet apply.
     */
    @FormUrlEncoded
    @POST("submitrazarpaysuccess")
    Call<SuccessResponse> submitrazarpaysuccess(@Header("Accept") String accept,
                                                @Header("Authorization") String auth,
                                                @FieldMap Map<String, String> map,
                                                 @Field("_v") String version);

    /**
     * Same shape as submitrazarpaysuccess, so success and failure are told apart only by the path.
     * Every map value must still be non-null, or Retrofit throws before sending.
     */
    @FormUrlEncoded
    @POST("submitrazarpayfailure")
    Call<SuccessResponse> submitrazarpayfailure(@Header("Accept") String accept,
                                                @Header("Authorization") String auth,
                                                @FieldMap Map<String, String> map,
                                                @Field("_v") String version);
    /**
     * Posts the caller's map to cashfreeverifypayment and decodes into SuccessResponse, under the
     * same FieldMap rules as the other wallet calls.
     */
    @FormUrlEncoded
    @POST("cashfreeverifypayment")
    Call<SuccessResponse> addcashfreemoneytowallet(@Header("Accept") String accept,
                                                @Header("Authorization") String auth,
                                                @FieldMap Map<String, String> map,
                                                   @Field("_v") String version);


    /**
     * referalcount is sent as a string, and channellinks is one string, so several links must be
     * joined by the caller. Any null field, such as emailid, is left out of the body.
     */
    @FormUrlEncoded
    @POST("partnerwithus")
    Call<SuccessResponse> submitpartnerdetail(@Header("Accept") String accept,
                                              @Header("Authorization") String auth,
                                              @Field("uniqueid") String uniqueid,
                                              @Field("name") String name,
                                              @Field("emailid") String emailid,
                                              @Field("phoneno") String phone,
                                              @Field("referalcount") String referalcount,
                                              @Field("channellinks") String channellinks,
                                              @Field("deviceid") String deviceid,
                                              @Field("appsource") String appsource,
                                              @Field("_v") String version);

    /**
     * Sends user id, device id and appsource and decodes into PartnerModal.
     */
    @FormUrlEncoded
    @POST("getpartnerdetail")
    Call<PartnerModal> getpartnerdetails(@Header("Accept") String accept,
                                              @Header("Authorization") String auth,
                                              @Field("uniqueid") String uniqueid,
                                              @Field("deviceid") String deviceid,
                                              @Field("appsource") String appsource,
                                              @Field("_v") String version);

    /**
     * index is a primitive int and is always sent, here as the first field, ahead of the user and
     * device ids. The result is a bare List of PartnerReferrals.
     */
    @FormUrlEncoded
    @POST("getPartnerReferrals ")
    Call<List<PartnerReferrals>> getpartnerreferrals(@Header("Accept") String accept,
                                                @Header("Authorization") String auth,
                                                @Field("index") int index,
                                                @Field("uniqueid") String uniqueid,
                                                @Field("deviceid") String deviceid,
                                                @Field("appsource") String appsource,
                                                @Field("_v") String version);

    /**
     * Paged by the int index, which is always present. The response is wrapped in
     * UpcomingMatchesModal, the same wrapper getmylivematches uses.
     */
    @FormUrlEncoded
    @POST("getmycompletedmatches")
    Call<UpcomingMatchesModal> getmycompletedmatches(@Header("Accept") String accept,
                                                 @Header("Authorization") String auth,
                                                 @Field("index") int index,
                                                 @Field("uniqueid") String uniqueid,
                                                 @Field("_v") String version);

    /**
     * Paged like getmycompletedmatches, but decodes into a bare List of UpcominMatchModal rather
     * than the UpcomingMatchesModal wrapper, so the three match lists are not read the same way.
     */
    @FormUrlEncoded
    @POST("getmyupcomingmatches")
    Call<List<UpcominMatchModal>> getmyupcomingmatches(@Header("Accept") String accept,
                                                           @Header("Authorization") String auth,
                                                           @Field("index") int index,
                                                           @Field("uniqueid") String uniqueid,
                                                           @Field("_v") String version);

    /**
     * Same fields and result model as getmycompletedmatches, posting to getmylivematches.
     */
    @FormUrlEncoded
    @POST("getmylivematches")
    Call<UpcomingMatchesModal> getmylivematches(@Header("Accept") String accept,
                                                     @Header("Authorization") String auth,
                                                     @Field("index") int index,
                                                     @Field("uniqueid") String uniqueid,
                                                     @Field("_v") String version);

    /**
     * type is passed through as a string next to the user, match and league ids, and the ladder
     * returns as a List of BonusLadder.
     */
    @FormUrlEncoded
    @POST("getbonusladder")
    Call<List<BonusLadder>> getbonusladder(@Header("Accept") String accept,
                                           @Header("Authorization") String auth,
                                           @Field("uniqueid") String uniqueid,
                                           @Field("matchid") String matchid,
                                           @Field("leagueid") String leagueid,
                                           @Field("type") String type,
                                           @Field("_v") String version);

    /**
     * Same fields as getlivejoinedleagues and the same LiveJoinedLeaguesModal result, posting to
     * getresultleagues.
     */
    @FormUrlEncoded
    @POST("getresultleagues")
    Call<LiveJoinedLeaguesModal> getresultleagues(@Header("Accept") String accept,
                                                  @Header("Authorization") String auth,
                                                  @Field("uniqueid") String uniqueid,
                                                  @Field("matchid") String matchid,
                                                  @Field("_v") String version);

    /**
     * teamcountjoin is a boxed Integer. When it is null, "teamcounttojoin" is left out of the
     * body, while a value of 0 is sent as "0".
     */
    @FormUrlEncoded
    @POST("getcashdetailtojoinmulti")
    Call<CashDetailToJoinModal> getcashdetailtojoinmulti(@Header("Accept") String accept,
                                                        @Header("Authorization") String auth,
                                                        @Field("uniqueid") String uniqueid,
                                                        @Field("matchid") String matchid,
                                                        @Field("leagueid") String leagueid,
                                                        @Field("contestcode") String contestcode,
                                                         @Field("teamcounttojoin") Integer teamcountjoin,
                                                        @Field("_v") String version);
    /**
     * Same as getcashdetailtojoinmulti without the team count.
     */
    @FormUrlEncoded
    @POST("getcashdetailtojoin")
    Call<CashDetailToJoinModal> getcashdetail(@Header("Accept") String accept,
                                                         @Header("Authorization") String auth,
                                                         @Field("uniqueid") String uniqueid,
                                                         @Field("matchid") String matchid,
                                                         @Field("leagueid") String leagueid,
                                                         @Field("contestcode") String contestcode,
                                                         @Field("_v") String version);


    /**
     * Posts to getbonustransaction and returns a List of BonusDetailModal, the same element type
     * as getinstanttransaction.
     */
    @FormUrlEncoded
    @POST("getbonustransaction")
    Call<List<BonusDetailModal>> getbonusdetails(@Header("Accept") String accept,
                                       @Header("Authorization") String auth,
                                       @Field("uniqueid") String uniqueid,
                                       @Field("_v") String version);
    /**
     * Same shape as getbonusdetails; only the path differs, "getinstanttransaction".
     */
    @FormUrlEncoded
    @POST("getinstanttransaction")
    Call<List<BonusDetailModal>> getinstanttransaction(@Header("Accept") String accept,
                                               @Header("Authorization") String auth,
                                               @Field("uniqueid") String uniqueid,
                                               @Field("_v") String version);
    /**
     * Sends only the user id and "_v" and returns a List of ChatSupportModal.
     */
    @FormUrlEncoded
    @POST("getconversionlist")
    Call<List<ChatSupportModal>> getconversionlist(@Header("Accept") String accept,
                                                           @Header("Authorization") String auth,
                                                           @Field("uniqueid") String uniqueid,
                                                           @Field("_v") String version);
    /**
     * index is a primitive int and is always sent. The page of messages is decoded into
     * ChatConversations.
     */
    @FormUrlEncoded
    @POST("getuserconversations")
    Call<ChatConversations> getuserconversations(@Header("Accept") String accept,
                                                         @Header("Authorization") String auth,
                                                         @Field("uniqueid") String uniqueid,
                                                         @Field("index") int index,
                                                         @Field("_v") String version);
    /**
     * Sends only the user id and "_v" and returns a List of TdsModal.
     */
    @FormUrlEncoded
    @POST("gettds")
    Call<List<TdsModal>> gettdsdetails(@Header("Accept") String accept,
                                       @Header("Authorization") String auth,
                                       @Field("uniqueid") String uniqueid,
                                       @Field("_v") String version);
    /**
     * Same shape as gettdsdetails, posting to getgstinvoice and returning a List of GstModal.
     */
    @FormUrlEncoded
    @POST("getgstinvoice")
    Call<List<GstModal>> getgstdetails(@Header("Accept") String accept,
                                       @Header("Authorization") String auth,
                                       @Field("uniqueid") String uniqueid,
                                       @Field("_v") String version);
    /**
     * The msg parameter is sent under the form name "chattext". imageurl and conversationid may be
     * null and are then omitted, so a text-only message can leave imageurl null. The reply is a
     * ConversationModal.
     */
    @FormUrlEncoded
    @POST("submittextchat")
    Call<ConversationModal> submittextchat(@Header("Accept") String accept,
                                          @Header("Authorization") String auth,
                                          @Field("uniqueid") String uniqueid,
                                          @Field("chattype") String chattype,
                                          @Field("chattext") String msg,
                                           @Field("randomtext") String randomtext,
                                           @Field("imageurl") String imageurl,
                                           @Field("conversationid") String conversationid,
                                          @Field("_v") String version);


    /**
     * newpassword is sent before oldpassword. Both are form fields in the request body,
     * URL-encoded like every other field here.
     */
    @FormUrlEncoded
    @POST("changepassword")
    Call<SuccessResponse> changepassword(@Header("Accept") String accept,
                                               @Header("Authorization") String auth,
                                               @Field("uniqueid") String uniqueid,
                                               @Field("newpassword") String newpassword,
                                               @Field("oldpassword") String oldpassword,
                                               @Field("_v") String version);

    /**
     * Sends only the user id and "_v" and decodes the user's missions into MissionsModal.
     */
    @FormUrlEncoded
    @POST("getmissions")
    Call<MissionsModal> getmissions(@Header("Accept") String accept,
                                    @Header("Authorization") String auth,
                                    @Field("uniqueid") String uniqueid,
                                    @Field("_v") String version);
    /**
     * Claims by missionid and decodes into SuccessResponse, the same result type as other write
     * calls.
     */
    @FormUrlEncoded
    @POST("claimmissionreward")
    Call<SuccessResponse> claimmissionreward(@Header("Accept") String accept,
                                             @Header("Authorization") String auth,
                                             @Field("uniqueid") String uniqueid,
                                             @Field("missionid") String missionid,
                                             @Field("_v") String version);
    /**
     * Returns a bare List of Missions, not the MissionsModal wrapper used by getmissions.
     */
    @FormUrlEncoded
    @POST("getcompletedmissions")
    Call<List<Missions>> getcompletedmissions(@Header("Accept") String accept,
                                          @Header("Authorization") String auth,
                                          @Field("uniqueid") String uniqueid,
                                          @Field("_v") String version);


    /**
     * Posts the chosen passid and decodes into PassMainModal, the model that getpasses,
     * getpasscost and getmypasses also return.
     */
    @FormUrlEncoded
    @POST("buypass")
    Call<PassMainModal> buypass(@Header("Accept") String accept,
                                          @Header("Authorization") String auth,
                                @Field("uniqueid") String uniqueid,
                                          @Field("passid") String passid,
                                          @Field("_v") String version);

    /**
     * Carries up to six selectors: match, league, table, game type and buy type, beside the user
     * id. Each selector is a String, and a null one is omitted from the body.
     */
    @FormUrlEncoded
    @POST("getpasses")
    Call<PassMainModal> getpasses(@Header("Accept") String accept,
                                          @Header("Authorization") String auth,
                                          @Field("uniqueid") String uniqueid,
                                          @Field("matchid") String matchid,
                                          @Field("leagueid") String leagueid,
                                          @Field("tableid") String tableid,
                                          @Field("gametype") String gametype,
                                          @Field("buytype") String buytype,
                                          @Field("_v") String version);



    /**
     * Sends both mainpassid and passid, in that order, and decodes the cost into PassMainModal.
     */
    @FormUrlEncoded
    @POST("getpasscost")
    Call<PassMainModal> getpasscost(@Header("Accept") String accept,
                                  @Header("Authorization") String auth,
                                  @Field("uniqueid") String uniqueid,
                                    @Field("mainpassid") String mainpassid,
                                  @Field("passid") String passid,
                                  @Field("_v") String version);

    /**
     * Sends the requested weburl key with the user id and decodes the reply into PointSystemModel.
     */
    @FormUrlEncoded
    @POST("getweburl")
    Call<PointSystemModel> getweburl(@Header("Accept") String accept,
                                     @Header("Authorization") String auth,
                                     @Field("uniqueid") String uniqueid,
                                     @Field("weburl") String weburl,
                                     @Field("_v") String version);



    /**
     * Posts to getpurchasedpasses with only the user id and "_v".
     */
    @FormUrlEncoded
    @POST("getpurchasedpasses")
    Call<PassMainModal> getmypasses(@Header("Accept") String accept,
                                    @Header("Authorization") String auth,
                                    @Field("uniqueid") String uniqueid,
                                    @Field("_v") String version);

    /**
     * Posts to getallcreatedteams and decodes the user's teams for one match into TeamsModal.
     */
    @FormUrlEncoded
    @POST("getallcreatedteams")
    Call<TeamsModal> getmyteams(@Header("Accept") String accept,
                                @Header("Authorization") String auth,
                                        @Field("uniqueid") String uniqueid,
                                        @Field("matchid") String matchid,
                                        @Field("_v") String version);



    /**
     * getfreeentries and getfreeentrymatches send identical fields and both decode into
     * FreeEntryModal; only the path differs.
     */
    @FormUrlEncoded
    @POST("getfreeentries")
    Call<FreeEntryModal> getfreeentries(@Header("Accept") String accept,
                                        @Header("Authorization") String auth,
                                        @Field("uniqueid") String uniqueid,
                                        @Field("matchid") String matchid,
                                        @Field("_v") String version);

    /**
     * Same request as getfreeentries, posting to getfreeentrymatches instead.
     */
    @FormUrlEncoded
    @POST("getfreeentrymatches")
    Call<FreeEntryModal> getfreeentrymatches(@Header("Accept") String accept,
                                        @Header("Authorization") String auth,
                                        @Field("uniqueid") String uniqueid,
                                        @Field("matchid") String matchid,
                                        @Field("_v") String version);
    /**
     * selectedcontest and noofpasses are strings, so the pass count is formatted by the caller.
     * For example, 3 passes would be sent as whatever string the caller passes, such as "3".
     */
    @FormUrlEncoded
    @POST("generatefreeentries")
    Call<FreeEntryModal> generatefreeentries(@Header("Accept") String accept,
                                             @Header("Authorization") String auth,
                                             @Field("uniqueid") String uniqueid,
                                             @Field("selectedcontest") String selectedcontest,
                                             @Field("noofpasses") String noofpasses,
                                             @Field("_v") String version);
    /**
     * Posts to validatefreecontestcode with contestcode before uniqueid and decodes into
     * JoinContestCodeModal.
     */
    @FormUrlEncoded
    @POST("validatefreecontestcode")
    Call<JoinContestCodeModal> getcontestdetail(@Header("Accept") String accept,
                                    @Header("Authorization") String auth,
                                    @Field("contestcode") String contestcode,
                                                @Field("uniqueid") String uniqueid,
                                    @Field("_v") String version);

}
