/*
 * Describes the football endpoints of the app's server as a Retrofit service interface, from which
 * a Retrofit instance generates the implementation. Every method issues a POST to a path relative
 * to that instance's base URL. The body is form-encoded from the method's @Field arguments, and
 * the Accept and Authorization headers are supplied on each call. Every method also sends a _v
 * field, so callers must pass it on each request. The response body is converted into the declared
 * modal type, a top-level List for some endpoints. Each method returns an unsent Call that does
 * nothing until execute() or enqueue() runs it, and a Call can run only once, so a retry needs
 * clone().
 */
package com.privitec.androidapp.utils;

import com.privitec.androidapp.modal.BonusLadder;
import com.privitec.androidapp.modal.CashDetailToJoinModal;
import com.privitec.androidapp.modal.Contest;
import com.privitec.androidapp.modal.CreateContestModal;
import com.privitec.androidapp.modal.FantasyBreakup;
import com.privitec.androidapp.modal.GetPlayers;
import com.privitec.androidapp.modal.LeagueInfoModal;
import com.privitec.androidapp.modal.LiveJoinedLeaguesModal;
import com.privitec.androidapp.modal.MyTeamsDetailModal;
import com.privitec.androidapp.modal.MyTeamsModal;
import com.privitec.androidapp.modal.PlayerStat;
import com.privitec.androidapp.modal.PlayerStatModal;
import com.privitec.androidapp.modal.PlayerStatsModal;
import com.privitec.androidapp.modal.ResultSinglLeagueModal;
import com.privitec.androidapp.modal.SuccessResponse;
import com.privitec.androidapp.modal.TeamsModal;
import com.privitec.androidapp.modal.UpcominContests;
import com.privitec.androidapp.modal.UpcominMatchModal;
import com.privitec.androidapp.modal.UpcomingCashLeaguesModal;
import com.privitec.androidapp.modal.UpcomingMatchesModal;
import com.privitec.androidapp.modal.UpcomingTeamsModal;
import com.privitec.androidapp.modal.ViewTeamsModal;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface FootballApiClient {

    /**
     * Fields in an interface are implicitly public, static and final, so this is a shared constant
     * reached as FootballApiClient.foldername1 rather than per-instance state.
     */
    String foldername1 = "";

    /**
     * The Java parameter names differ from the form keys, and only the keys reach the server.
     * Renaming a parameter is harmless, but editing a key string changes the request; for example,
     * winngteamst is sent under winningtemstr and parti under participants. The int and double
     * arguments are written as their string forms, so participants 10 and winningamount 100 go out
     * as "10" and "100.0". Nine of the non-header arguments besides _v are Strings, so swapping
     * two of them at a call site still compiles and sends the wrong values.
     */
    @POST("footballcreatecontest")
    @FormUrlEncoded
    Call<CreateContestModal> footballcreatecontest(@Header("Accept") String accept,
                                           @Header("Authorization") String authorization, @Field("uniqueid") String uniqueid,
                                           @Field("participants") int parti , @Field("winningamount") double winningamt, @Field("entryfees") double entryf,
                                           @Field("contestname") String cname, @Field("multipleentry") String mte,
                                           @Field("matchid") String matchid, @Field("contesttype") String type, @Field("winningtemstr")String winngteamst,
                                           @Field("totalwinners") int winnerspot, @Field("teamid") String teamid, @Field("templateid") String template,
                                           @Field("showpartnercontest") String showPartnerContes, @Field("_v") String v);


    /**
     * Sends the same playersid, captainid and vicecaptainid keys as footballupdateteam. The two
     * differ in that this one sends leagueid where the update sends teamid, and both answer with a
     * SuccessResponse.
     */
    @POST("footballcreatefanatsyteam")
    @FormUrlEncoded
    Call<SuccessResponse> footballcreatefanatsyteam(@Header("Accept") String accept,
                                            @Header("Authorization") String authorization, @Field("uniqueid") String uniqueid,
                                            @Field("playersid") String playersid, @Field("captainid") String captainid,
                                            @Field("vicecaptainid") String vicecaptainid,
                                            @Field("matchid") String matchid, @Field("leagueid") String leagueid,
                                            @Field("_v") String v);

    @POST("footballupdateteam")
    @FormUrlEncoded
    Call<SuccessResponse> footballupdateteam(@Header("Accept") String accept,
                                     @Header("Authorization") String authorization, @Field("uniqueid") String uniqueid,
                                     @Field("playersid") String playersid, @Field("captainid") String captainid,
                                     @Field("vicecaptainid") String vicecaptainid,
                                     @Field("matchid") String matchid,
                                     @Field("teamid") String teamid, @Field("_v") String v);


    /**
     * Returns one TeamsModal for the match, the same response type that
     * footballswapgetmultipleteams and footballgetexpertteams convert into.
     */
    @POST("footballgetallcreatedteams")
    @FormUrlEncoded
    Call<TeamsModal> footballgetallcreatedteams(@Header("Accept") String accept,
                                        @Header("Authorization") String authorization, @Field("uniqueid") String uniqueid,
                                        @Field("matchid") String matchid, @Field("_v") String v);


    /**
     * The Java method name does not match the endpoint: it posts to footballviewfantasyteam, so
     * search by the path string when tracing server calls. Here matchid comes before uniqueid, the
     * reverse of most methods in this interface, and both are Strings, so a swapped call compiles.
     */
    @POST("footballviewfantasyteam")
    @FormUrlEncoded
    Call<List<ViewTeamsModal>> footballviewupcomingteam(@Header("Accept") String accept,
                                                @Header("Authorization") String authorization,
                                                @Field("matchid") String matchid, @Field("uniqueid") String uniqueid,
                                                @Field("teamid") String teamid, @Field("_v") String v);


    /**
     * Takes only matchid besides the headers and _v, with no uniqueid. footballgetteamtoedit
     * returns the same GetPlayers type but also sends uniqueid and teamid.
     */
    @POST("footballgetfantasyteamplayers")
    @FormUrlEncoded
    Call<GetPlayers> footballgetfantasyteamplayers(@Header("Accept") String accept,
                                           @Header("Authorization") String authorization,
                                           @Field("matchid") String matchid, @Field("_v") String v);


    /**
     * Sends uniqueid, matchid, leagueid and contestcode. footballgetcashdetailtojoinmulti sends
     * the same keys plus teamcounttojoin and converts into the same CashDetailToJoinModal.
     */
    @POST("footballgetcashdetailtojoin")
    @FormUrlEncoded
    Call<CashDetailToJoinModal> footballgetcashdetailtojoin(@Header("Accept") String accept,
                                                    @Header("Authorization") String authorization,
                                                    @Field("uniqueid") String uniqueid,
                                                    @Field("matchid") String matchid,
                                                    @Field("leagueid") String leagueid,
                                                    @Field("contestcode") String contestcode,
                                                    @Field("_v") String v);


    @POST("footballgetcashdetailtojoinmulti")
    @FormUrlEncoded
    Call<CashDetailToJoinModal> footballgetcashdetailtojoinmulti(@Header("Accept") String accept,
                                                         @Header("Authorization") String authorization,
                                                         @Field("uniqueid") String uniqueid,
                                                         @Field("matchid") String matchid,
                                                         @Field("leagueid") String leagueid,
                                                         @Field("contestcode") String contestcode,
                                                         @Field("teamcounttojoin") Integer teamcounttojoin,
                                                         @Field("_v") String v);


    /**
     * matchid precedes uniqueid here, whereas footballgetjoinedleagues, which converts into the
     * same UpcominContests type, takes uniqueid first; check the order at each call site.
     */
    @POST("footballupcomingmatchleagues")
    @FormUrlEncoded
    Call<UpcominContests> footballupcomingmatchleagues(@Header("Accept") String accept,
                                               @Header("Authorization") String authorization,
                                               @Field("matchid") String matchid, @Field("uniqueid") String uniqueid,
                                               @Field("_v") String v);


    /**
     * The int index is sent as its decimal text, so 0 goes out as "0". The argument list matches
     * footballgetresultleagueteams exactly, but that endpoint answers with a List of
     * ResultSinglLeagueModal instead of one UpcomingTeamsModal.
     */
    @POST("footballleagueteams")
    @FormUrlEncoded
    Call<UpcomingTeamsModal> footballleagueteams(@Header("Accept") String accept,
                                         @Header("Authorization") String authorization, @Field("index") int index,
                                         @Field("uniqueid") String uniqueid, @Field("matchid") String matchid,
                                         @Field("leagueid") String leagueid, @Field("_v") String v);

    /**
     * uniqueid comes before matchid here, the opposite of footballupcomingmatchleagues.
     */
    @POST("footballgetjoinedleagues")
    @FormUrlEncoded
    Call<UpcominContests> footballgetjoinedleagues(@Header("Accept") String accept,
                                           @Header("Authorization") String authorization,
                                           @Field("uniqueid") String uniqueid, @Field("matchid") String matchid,
                                           @Field("_v") String v);

    /**
     * The response is converted into a List of MyTeamsModal, so the body must hold a collection.
     * footballgetteamstojoinleague takes the same arguments but converts into a single
     * MyTeamsDetailModal.
     */
    @POST("footballgetallteamstojoinleague")
    @FormUrlEncoded
    Call<List<MyTeamsModal>> footballgetallteamstojoinleague(@Header("Accept") String accept,
                                                     @Header("Authorization") String authorization,
                                                     @Field("uniqueid") String uniqueid,
                                                     @Field("matchid") String matchid,
                                                     @Field("leagueid") String leagueid, @Field("_v") String v);



    /**
     * Sends no uniqueid, only matchid and leagueid. footballliveviewwinningbreakup takes identical
     * arguments and returns the same FantasyBreakup type, differing only in path.
     */
    @POST("footballviewwinningbreakup")
    @FormUrlEncoded
    Call<FantasyBreakup> footballviewwinningbreakup(@Header("Accept") String accept,
                                            @Header("Authorization") String authorization,
                                            @Field("matchid") String matchid,
                                            @Field("leagueid") String leagueid, @Field("_v") String v);

    /**
     * Shares its argument list with footballswapteams up to leagueid. This call fetches a
     * TeamsModal, while footballswapteams posts swappedteams and newteamid and gets a
     * SuccessResponse.
     */
    @POST("footballswapgetmultipleteams")
    @FormUrlEncoded
    Call<TeamsModal> footballswapgetmultipleteams(@Header("Accept") String accept,
                                          @Header("Authorization") String authorization,
                                          @Field("uniqueid") String uniqueid,
                                          @Field("matchid") String matchid,
                                          @Field("leagueid") String leagueid, @Field("_v") String v);

    /**
     * swappedteams and newteamid are plain Strings passed through as given; the SuccessResponse is
     * the only result the caller gets back.
     */
    @POST("footballswapteams")
    @FormUrlEncoded
    Call<SuccessResponse> footballswapteams(@Header("Accept") String accept,
                                    @Header("Authorization") String authorization,
                                    @Field("uniqueid") String uniqueid,
                                    @Field("matchid") String matchid,
                                    @Field("leagueid") String leagueid,
                                    @Field("swappedteams") String swappedteams,
                                    @Field("newteamid") String newteamid,
                                    @Field("_v") String v);

    /**
     * type is sent as free text alongside the usual ids, and the response converts into a List of
     * BonusLadder.
     */
    @POST("footballgetbonusladder")
    @FormUrlEncoded
    Call<List<BonusLadder>> footballgetbonusladder(@Header("Accept") String accept,
                                           @Header("Authorization") String authorization,
                                           @Field("uniqueid") String uniqueid,
                                           @Field("matchid") String matchid,
                                           @Field("leagueid") String leagueid,
                                           @Field("type") String type,
                                           @Field("_v") String v);

    /**
     * The only method here with a country field; index is an int written as its decimal text.
     */
    @POST("getfootballupcomingmatches")
    @FormUrlEncoded
    Call<UpcomingMatchesModal> getfootballupcomingmatches(@Header("Accept") String accept,
                                           @Header("Authorization") String authorization,
                                           @Field("index") int index,
                                           @Field("uniqueid") String uniqueid,
                                           @Field("country") String country,
                                           @Field("_v") String v);

    /**
     * footballgetmylivematches takes the same index, uniqueid and _v and converts into the same
     * UpcomingMatchesModal, so the path string is the only thing that tells the two requests
     * apart.
     */
    @POST("footballgetmycompletedmatches")
    @FormUrlEncoded
    Call<UpcomingMatchesModal> footballgetmycompletedmatches(@Header("Accept") String accept,
                                                  @Header("Authorization") String authorization,
                                                  @Field("index") int index,
                                                  @Field("uniqueid") String uniqueid,
                                                  @Field("_v") String v);


    /**
     * footballgetlivejoinedleagues shares this argument list and the LiveJoinedLeaguesModal
     * result, differing only in path.
     */
    @POST("footballgetresultleagues")
    @FormUrlEncoded
    Call<LiveJoinedLeaguesModal> footballgetresultleagues(@Header("Accept") String accept,
                                                  @Header("Authorization") String authorization,
                                                  @Field("uniqueid") String uniqueid, @Field("matchid") String matchid,
                                                  @Field("_v") String v);

    @POST("footballgetresultleagueteams")
    @FormUrlEncoded
    Call<List<ResultSinglLeagueModal>> footballgetresultleagueteams(@Header("Accept") String accept,
                                                @Header("Authorization") String authorization, @Field("index") int index,
                                                @Field("uniqueid") String uniqueid, @Field("matchid") String matchid,
                                                @Field("leagueid") String leagueid, @Field("_v") String v);

    /**
     * Converts into one MyTeamsDetailModal, even though footballgetallteamstojoinleague, with
     * identical arguments, yields a list; pick the method by the response shape needed.
     */
    @POST("footballgetteamstojoinleague")
    @FormUrlEncoded
    Call<MyTeamsDetailModal> footballgetteamstojoinleague(@Header("Accept") String accept,
                                                  @Header("Authorization") String authorization,
                                                  @Field("uniqueid") String uniqueid, @Field("matchid") String matchid,
                                                  @Field("leagueid") String leagueid, @Field("_v") String v);


    /**
     * footballjoincashcontestmultiteams sends these exact keys in the same order and returns the
     * same SuccessResponse. Only the path differs, and teamid is one String in both.
     */
    @POST("footballjoincashcontest")
    @FormUrlEncoded
    Call<SuccessResponse> footballjoincashcontest(@Header("Accept") String accept,
                                          @Header("Authorization") String authorization,
                                          @Field("uniqueid") String uniqueid, @Field("matchid") String matchid,
                                          @Field("leagueid") String leagueid, @Field("teamid") String teamid,
                                          @Field("offercode") String offercode, @Field("_v") String v);

    /**
     * teamid is still a single String key even on this multi-team path.
     */
    @POST("footballjoincashcontestmultiteams")
    @FormUrlEncoded
    Call<SuccessResponse> footballjoincashcontestmultiteams(@Header("Accept") String accept,
                                                    @Header("Authorization") String authorization,
                                                    @Field("uniqueid") String uniqueid,
                                                    @Field("matchid") String matchid,
                                                    @Field("leagueid") String leagueid,
                                                    @Field("teamid") String teamid,
                                                    @Field("offercode") String offercode, @Field("_v") String v);

    /**
     * Unlike the cash joins, it sends leaguetype and contestcode and has no offercode key.
     */
    @POST("footballjoinfreecontest")
    @FormUrlEncoded
    Call<SuccessResponse> footballjoinfreecontest(@Header("Accept") String accept,
                                          @Header("Authorization") String authorization,
                                          @Field("uniqueid") String uniqueid, @Field("matchid") String matchid,
                                          @Field("leagueid") String leagueid, @Field("teamid") String teamid,
                                          @Field("leaguetype") String leaguetype, @Field("contestcode") String contestcode,
                                          @Field("_v") String v);

    /**
     * The method name footballgetexpertteams does not match the posted path footballexpertteams.
     */
    @POST("footballexpertteams")
    @FormUrlEncoded
    Call<TeamsModal> footballgetexpertteams(@Header("Accept") String accept,
                                    @Header("Authorization") String authorization,
                                    @Field("uniqueid") String uniqueid,
                                    @Field("matchid") String matchid, @Field("_v") String v);


    /**
     * Needs matchid, leagueid and teamid together with uniqueid, and reports the outcome only
     * through SuccessResponse.
     */
    @POST("footballwithdrawteam")
    @FormUrlEncoded
    Call<SuccessResponse> footballwithdrawteam(@Header("Accept") String accept,
                                       @Header("Authorization") String authorization,
                                       @Field("uniqueid") String uniqueid,
                                       @Field("matchid") String matchid,
                                       @Field("leagueid") String leagueid, @Field("teamid") String teamid, @Field("_v") String v);

    /**
     * Returns a single Contest object for one matchid and leagueid pair.
     */
    @POST("footballgetsharecontestdetail")
    @FormUrlEncoded
    Call<Contest> footballgetsharecontestdetail(@Header("Accept") String accept,
                                        @Header("Authorization") String authorization, @Field("uniqueid") String uniqueid,
                                        @Field("matchid") String matchid, @Field("leagueid") String leagueid,
                                        @Field("_v") String v);

    /**
     * index and uniqueid are the only keys besides _v, matching footballgetmycompletedmatches.
     */
    @POST("footballgetmylivematches")
    @FormUrlEncoded
    Call<UpcomingMatchesModal> footballgetmylivematches(@Header("Accept") String accept,
                                             @Header("Authorization") String authorization,
                                             @Field("index") int index, @Field("uniqueid") String uniqueid,
                                             @Field("_v") String v);


    @POST("footballgetlivejoinedleagues")
    @FormUrlEncoded
    Call<LiveJoinedLeaguesModal> footballgetlivejoinedleagues(@Header("Accept") String accept,
                                             @Header("Authorization") String authorization,
                                             @Field("uniqueid") String uniqueid, @Field("matchid") String matchid,
                                             @Field("_v") String v);


    /**
     * Takes the same keys as footballgetleagueinfo plus a free-text type field, and both convert
     * into LeagueInfoModal.
     */
    @POST("footballgetleagueinfolive")
    @FormUrlEncoded
    Call<LeagueInfoModal> footballgetleagueinfolive(@Header("Accept") String accept,
                                             @Header("Authorization") String authorization,
                                             @Field("uniqueid") String uniqueid, @Field("matchid") String matchid,
                                             @Field("leagueid") String leagueid, @Field("type") String type, @Field("_v") String v);

    /**
     * Sends no type key, unlike footballgetleagueinfolive.
     */
    @POST("footballgetleagueinfo")
    @FormUrlEncoded
    Call<LeagueInfoModal> footballgetleagueinfo(@Header("Accept") String accept,
                                        @Header("Authorization") String authorization,
                                        @Field("uniqueid") String uniqueid, @Field("matchid") String matchid,
                                        @Field("leagueid") String leagueid, @Field("_v") String v);

    /**
     * The order here is matchid, then uniqueid, then playerid. footballgetsingleplayerstats orders
     * them uniqueid, matchid, playerid, so the two are not interchangeable at a call site even
     * though all three are Strings.
     */
    @POST("getfootballplayerspreviousstats")
    @FormUrlEncoded
    Call<PlayerStat> getfootballplayerspreviousstats(@Header("Accept") String accept,
                                             @Header("Authorization") String authorization,
                                             @Field("matchid") String matchid, @Field("uniqueid") String uniqueid,
                                             @Field("playerid") String playerid, @Field("_v") String v);


    /**
     * Returns a List of PlayerStatsModal for the match, whereas footballgetsingleplayerstats
     * narrows to one playerid and converts into PlayerStatModal.
     */
    @POST("footballgetplayerstats")
    @FormUrlEncoded
    Call<List<PlayerStatsModal>> footballgetplayerstats(@Header("Accept") String accept,
                                                @Header("Authorization") String authorization, @Field("uniqueid") String uniqueid,
                                                @Field("matchid") String matchid, @Field("_v") String v);

    @POST("footballgetsingleplayerstats")
    @FormUrlEncoded
    Call<PlayerStatModal> footballgetsingleplayerstats(@Header("Accept") String accept,
                                               @Header("Authorization") String authorization, @Field("uniqueid") String uniqueid,
                                               @Field("matchid") String matchid, @Field("playerid") String playerid,
                                               @Field("_v") String v);



    /**
     * The order is matchid, uniqueid, teamid, all Strings, so positional mix-ups compile silently.
     */
    @POST("footballgetteamtoedit")
    @FormUrlEncoded
    Call<GetPlayers> footballgetteamtoedit(@Header("Accept") String accept,
                                           @Header("Authorization") String authorization, @Field("matchid") String matchid,
                                           @Field("uniqueid") String uniqueid,
                                           @Field("teamid") String teamid,
                                           @Field("_v") String v);


    /**
     * The other match listings convert into UpcomingMatchesModal, but this one converts into a
     * List of UpcominMatchModal.
     */
    @POST("getfootballmyupcomingmatches")
    @FormUrlEncoded
    Call<List<UpcominMatchModal>> getfootballmyupcomingmatches(@Header("Accept") String accept,
                                            @Header("Authorization") String authorization, @Field("index") int index,
                                            @Field("uniqueid") String uniqueid, @Field("_v") String v);

    /**
     * Same arguments and FantasyBreakup result as footballviewwinningbreakup, posted to a
     * different path.
     */
    @POST("footballliveviewwinningbreakup")
    @FormUrlEncoded
    Call<FantasyBreakup> footballliveviewwinningbreakup(@Header("Accept") String accept,
                                                @Header("Authorization") String authorization,
                                                @Field("matchid") String matchid,
                                                @Field("leagueid") String leagueid, @Field("_v") String v);

    /**
     * Sends no uniqueid: the team is identified by matchid and teamid alone.
     */
    @POST("getfootballlivefantasyteam")
    @FormUrlEncoded
    Call<List<ViewTeamsModal>> getfootballlivefantasyteam(@Header("Accept") String accept,
                                            @Header("Authorization") String authorization,
                                            @Field("matchid") String matchid, @Field("teamid") String teamid,
                                            @Field("_v") String v);

    @POST("footballcashleagues")
    @FormUrlEncoded
    Call<UpcomingCashLeaguesModal> footballcashleagues(@Header("Accept") String accept,
                                              @Header("Authorization") String authorization,
                                              @Field("uniqueid") String uniqueid, @Field("matchid") String matchid,
                                              @Field("titletype") String titletype, @Field("minwinnings") String minwin,
                                              @Field("maxwinnings") String maxwin, @Field("minentry") String minentry,
                                              @Field("maxentry") String maxentry, @Field("minparticipants") String minpart,
                                              @Field("maxparticipants") String maxpart, @Field("filter") String filter,
                                              @Field("_v") String v);

}
