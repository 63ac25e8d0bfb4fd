/*
 * Declares the kabaddi calls for match lists, contests, team creation, editing, swapping and
 * withdrawal, player stats and prize breakups. Each method only describes a request: Retrofit
 * turns it into a Call that sends nothing until it is executed or enqueued, and every call ends
 * with the "_v" form field. Calls differ in which of uniqueid, matchid, leagueid and teamid they
 * send and in argument order, so callers must follow each signature.
 */
package com.privitec.androidapp.utils;

import com.privitec.androidapp.modal.BonusLadder;
import com.privitec.androidapp.modal.CashDetailToJoinModal;
import com.privitec.androidapp.modal.CreateContestModal;
import com.privitec.androidapp.modal.FantasyBreakup;
import com.privitec.androidapp.modal.GetPlayers;
import com.privitec.androidapp.modal.KabaddiPlayerPointsModel;
import com.privitec.androidapp.modal.LeagueInfoModal;
import com.privitec.androidapp.modal.LiveJoinedLeaguesModal;
import com.privitec.androidapp.modal.MyTeamsDetailModal;
import com.privitec.androidapp.modal.MyTeamsModal;
import com.privitec.androidapp.modal.PlayerStat;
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

/**
 * Retrofit service for the kabaddi endpoints. Every call is a form-encoded POST whose path is its method name,
 * relative to the base URL of the Retrofit instance that builds it, and takes the Accept and Authorization
 * headers as its first two arguments.
 */
public interface KabaddiApiClient {

    /**
     * Sends index as decimal text with uniqueid and returns a bare list, unlike the live and
     * completed variants, which return UpcomingMatchesModal.
     */
    @POST("getkabaddimyupcomingmatches")
    @FormUrlEncoded
    Call<List<UpcominMatchModal>> getkabaddimyupcomingmatches(@Header("Accept") String accept, @Header("Authorization") String authorization, @Field("index") int index, @Field("uniqueid") String uniqueid, @Field("_v") String v);

    /**
     * Needs matchid, uniqueid and playerid; the result is a single PlayerStat, not a list.
     */
    @POST("getkabaddiplayerspreviousstats")
    @FormUrlEncoded
    Call<PlayerStat> getkabaddiplayerspreviousstats(@Header("Accept") String accept, @Header("Authorization") String authorization, @Field("matchid") String matchid, @Field("uniqueid") String uniqueid, @Field("playerid") String playerid, @Field("_v") String v);

    /**
     * Same fields as cricket's getupcomingmatches, country included, with the same result model.
     */
    @POST("getkabaddiupcomingmatches")
    @FormUrlEncoded
    Call<UpcomingMatchesModal> getkabaddiupcomingmatches(@Header("Accept") String accept, @Header("Authorization") String authorization, @Field("index") int index, @Field("uniqueid") String uniqueid, @Field("country") String country, @Field("_v") String v);

    /**
     * Sends no uniqueid, only a filter string and matchid.
     */
    @POST("kabaddicashleagues")
    @FormUrlEncoded
    Call<UpcomingCashLeaguesModal> kabaddicashleagues(@Header("Accept") String accept, @Header("Authorization") String authorization, @Field("filter") String filter, @Field("matchid") String matchid, @Field("_v") String v);

    /**
     * participants and totalwinners go as int text, while the double amounts go through their
     * string form, so 50 is sent as "50.0". The other options, such as multipleentry and
     * showpartnercontest, are free strings.
     */
    @POST("kabaddicreatecontest")
    @FormUrlEncoded
    Call<CreateContestModal> kabaddicreatecontest(@Header("Accept") String accept, @Header("Authorization") String authorization, @Field("uniqueid") String uniqueid, @Field("participants") int parti , @Field("winningamount") double winningamt, @Field("entryfees") double entryf, @Field("contestname") String cname, @Field("multipleentry") String mte, @Field("matchid") String matchid, @Field("contesttype") String type, @Field("winningtemstr")String winngteamst, @Field("totalwinners") int winnerspot, @Field("teamid") String teamid, @Field("templateid") String template, @Field("showpartnercontest") String showPartnerContes, @Field("_v") String v);

    /**
     * The path must match the server's segment character for character. playersid carries every
     * chosen player in one string, with captain and vice captain sent separately.
     */
    @POST("kabaddicreatefanatsyteam")
    @FormUrlEncoded
    Call<SuccessResponse> kabaddicreatefanatsyteam(@Header("Accept") String accept, @Header("Authorization") String authorization, @Field("uniqueid") String uniqueid, @Field("playersid") String playersid, @Field("captainid") String captainid, @Field("vicecaptainid") String vicecaptainid, @Field("matchid") String matchid, @Field("leagueid") String leagueid, @Field("_v") String v);

    /**
     * Takes the same fields as kabaddicreatefanatsyteam, except that teamid replaces leagueid.
     */
    @POST("kabaddiupdateteam")
    @FormUrlEncoded
    Call<SuccessResponse> kabaddiupdateteam(@Header("Accept") String accept, @Header("Authorization") String authorization, @Field("uniqueid") String uniqueid, @Field("playersid") String playersid, @Field("captainid") String captainid, @Field("vicecaptainid") String vicecaptainid, @Field("matchid") String matchid, @Field("teamid") String teamid, @Field("_v") String v);

    /**
     * Returns the same TeamsModal as kabaddiswapgetmultipleteams, but sends no leagueid.
     */
    @POST("kabaddigetallcreatedteams")
    @FormUrlEncoded
    Call<TeamsModal> kabaddigetallcreatedteams(@Header("Accept") String accept, @Header("Authorization") String authorization, @Field("uniqueid") String uniqueid, @Field("matchid") String matchid, @Field("_v") String v);

    /**
     * Sends the same three ids as kabaddigetteamstojoinleague; this path returns a list of
     * MyTeamsModal, the other a single MyTeamsDetailModal.
     */
    @POST("kabaddigetallteamstojoinleague")
    @FormUrlEncoded
    Call<List<MyTeamsModal>> kabaddigetallteamstojoinleague(@Header("Accept") String accept, @Header("Authorization") String authorization, @Field("uniqueid") String uniqueid, @Field("matchid") String matchid, @Field("leagueid") String leagueid, @Field("_v") String v);

    /**
     * Adds a type string to the match and league ids; the reply is a list of BonusLadder rows.
     */
    @POST("kabaddigetbonusladder")
    @FormUrlEncoded
    Call<List<BonusLadder>> kabaddigetbonusladder(@Header("Accept") String accept, @Header("Authorization") String authorization, @Field("uniqueid") String uniqueid, @Field("matchid") String matchid, @Field("leagueid") String leagueid, @Field("type") String type, @Field("_v") String v);

    /**
     * Sends a contestcode next to the league; the multi variant below adds a team count.
     */
    @POST("kabaddigetcashdetailtojoin")
    @FormUrlEncoded
    Call<CashDetailToJoinModal> kabaddigetcashdetailtojoin(@Header("Accept") String accept, @Header("Authorization") String authorization, @Field("uniqueid") String uniqueid, @Field("matchid") String matchid, @Field("leagueid") String leagueid, @Field("contestcode") String contestcode, @Field("_v") String v);

    @POST("kabaddigetcashdetailtojoinmulti")
    @FormUrlEncoded
    Call<CashDetailToJoinModal> kabaddigetcashdetailtojoinmulti(@Header("Accept") String accept, @Header("Authorization") String authorization, @Field("uniqueid") String uniqueid, @Field("matchid") String matchid, @Field("leagueid") String leagueid, @Field("contestcode") String contestcode, @Field("teamcounttojoin") Integer teamcounttojoin, @Field("_v") String v);

    /**
     * Takes only matchid and the version, with no uniqueid.
     */
    @POST("kabaddigetfantasyteamplayers")
    @FormUrlEncoded
    Call<GetPlayers> kabaddigetfantasyteamplayers(@Header("Accept") String accept, @Header("Authorization") String authorization, @Field("matchid") String matchid, @Field("_v") String v);

    /**
     * The live variant below adds a type field; both decode to LeagueInfoModal.
     */
    @POST("kabaddigetleagueinfo")
    @FormUrlEncoded
    Call<LeagueInfoModal> kabaddigetleagueinfo(@Header("Accept") String accept, @Header("Authorization") String authorization, @Field("uniqueid") String uniqueid, @Field("matchid") String matchid, @Field("leagueid") String leagueid, @Field("_v") String v);

    /**
     * A null type is left out of the form body rather than sent empty.
     */
    @POST("kabaddigetleagueinfolive")
    @FormUrlEncoded
    Call<LeagueInfoModal> kabaddigetleagueinfolive(@Header("Accept") String accept, @Header("Authorization") String authorization, @Field("uniqueid") String uniqueid, @Field("matchid") String matchid, @Field("leagueid") String leagueid, @Field("type") String type, @Field("_v") String v);

    /**
     * Shares LiveJoinedLeaguesModal with kabaddigetresultleagues and sends the same fields, so
     * only the path tells them apart.
     */
    @POST("kabaddigetlivejoinedleagues")
    @FormUrlEncoded
    Call<LiveJoinedLeaguesModal> kabaddigetlivejoinedleagues(@Header("Accept") String accept, @Header("Authorization") String authorization, @Field("uniqueid") String uniqueid, @Field("matchid") String matchid, @Field("_v") String v);

    /**
     * Paged like kabaddigetmylivematches, with identical fields and result model.
     */
    @POST("kabaddigetmycompletedmatches")
    @FormUrlEncoded
    Call<UpcomingMatchesModal> kabaddigetmycompletedmatches(@Header("Accept") String accept, @Header("Authorization") String authorization, @Field("index") int index, @Field("uniqueid") String uniqueid, @Field("_v") String v);

    /**
     * index is sent as decimal text; no matchid is sent.
     */
    @POST("kabaddigetmylivematches")
    @FormUrlEncoded
    Call<UpcomingMatchesModal> kabaddigetmylivematches(@Header("Accept") String accept, @Header("Authorization") String authorization, @Field("index") int index, @Field("uniqueid") String uniqueid, @Field("_v") String v);

    /**
     * Returns a list, whereas kabaddigetsingleplayerstats takes a playerid and returns one model.
     */
    @POST("kabaddigetplayerstats")
    @FormUrlEncoded
    Call<List<PlayerStatsModal>> kabaddigetplayerstats(@Header("Accept") String accept, @Header("Authorization") String authorization, @Field("uniqueid") String uniqueid, @Field("matchid") String matchid, @Field("_v") String v);

    @POST("kabaddigetresultleagues")
    @FormUrlEncoded
    Call<LiveJoinedLeaguesModal> kabaddigetresultleagues(@Header("Accept") String accept, @Header("Authorization") String authorization, @Field("uniqueid") String uniqueid, @Field("matchid") String matchid, @Field("_v") String v);

    /**
     * Same fields as kabaddileagueteams, but the reply is a bare list rather than
     * UpcomingTeamsModal.
     */
    @POST("kabaddigetresultleagueteams")
    @FormUrlEncoded
    Call<List<ResultSinglLeagueModal>> kabaddigetresultleagueteams(@Header("Accept") String accept, @Header("Authorization") String authorization, @Field("index") int index, @Field("uniqueid") String uniqueid, @Field("matchid") String matchid, @Field("leagueid") String leagueid, @Field("_v") String v);

    /**
     * Takes playerid along with matchid and uniqueid and decodes a KabaddiPlayerPointsModel.
     */
    @POST("kabaddigetsingleplayerstats")
    @FormUrlEncoded
    Call<KabaddiPlayerPointsModel> kabaddigetsingleplayerstats(@Header("Accept") String accept, @Header("Authorization") String authorization, @Field("uniqueid") String uniqueid, @Field("matchid") String matchid, @Field("playerid") String playerid, @Field("_v") String v);

    /**
     * Sends the same ids as kabaddigetallteamstojoinleague; the reply here is one
     * MyTeamsDetailModal object rather than a list.
     */
    @POST("kabaddigetteamstojoinleague")
    @FormUrlEncoded
    Call<MyTeamsDetailModal> kabaddigetteamstojoinleague(@Header("Accept") String accept, @Header("Authorization") String authorization, @Field("uniqueid") String uniqueid, @Field("matchid") String matchid, @Field("leagueid") String leagueid, @Field("_v") String v);

    /**
     * matchid comes before uniqueid here, unlike most calls; Java arguments are positional, so
     * swapping them sends each id under the other key.
     */
    @POST("kabaddigetteamtoedit")
    @FormUrlEncoded
    Call<GetPlayers> kabaddigetteamtoedit(@Header("Accept") String accept, @Header("Authorization") String authorization, @Field("matchid") String matchid, @Field("uniqueid") String uniqueid, @Field("teamid") String teamid, @Field("_v") String v);

    /**
     * Takes the same arguments as the multiteams variant, and only the path differs.
     */
    @POST("kabaddijoincashcontest")
    @FormUrlEncoded
    Call<SuccessResponse> kabaddijoincashcontest(@Header("Accept") String accept, @Header("Authorization") String authorization, @Field("uniqueid") String uniqueid, @Field("matchid") String matchid, @Field("leagueid") String leagueid, @Field("teamid") String teamid, @Field("offercode") String offercode, @Field("_v") String v);

    /**
     * teamid is still a single string field here.
     */
    @POST("kabaddijoincashcontestmultiteams")
    @FormUrlEncoded
    Call<SuccessResponse> kabaddijoincashcontestmultiteams(@Header("Accept") String accept, @Header("Authorization") String authorization, @Field("uniqueid") String uniqueid, @Field("matchid") String matchid, @Field("leagueid") String leagueid, @Field("teamid") String teamid, @Field("offercode") String offercode, @Field("_v") String v);

    /**
     * index goes as decimal text; the reply is one UpcomingTeamsModal.
     */
    @POST("kabaddileagueteams")
    @FormUrlEncoded
    Call<UpcomingTeamsModal> kabaddileagueteams(@Header("Accept") String accept, @Header("Authorization") String authorization, @Field("index") int index, @Field("uniqueid") String uniqueid, @Field("matchid") String matchid, @Field("leagueid") String leagueid, @Field("_v") String v);

    /**
     * Neither breakup call sends uniqueid; this path and kabaddiviewwinningbreakup differ only by
     * the live prefix and share FantasyBreakup.
     */
    @POST("kabaddiliveviewwinningbreakup")
    @FormUrlEncoded
    Call<FantasyBreakup> kabaddiliveviewwinningbreakup(@Header("Accept") String accept, @Header("Authorization") String authorization, @Field("matchid") String matchid, @Field("leagueid") String leagueid, @Field("_v") String v);

    /**
     * Scoped by leagueid, unlike kabaddigetallcreatedteams, though both decode to TeamsModal.
     */
    @POST("kabaddiswapgetmultipleteams")
    @FormUrlEncoded
    Call<TeamsModal> kabaddiswapgetmultipleteams(@Header("Accept") String accept, @Header("Authorization") String authorization, @Field("uniqueid") String uniqueid, @Field("matchid") String matchid, @Field("leagueid") String leagueid, @Field("_v") String v);

    /**
     * swappedteams and newteamid are plain strings; the call returns only a SuccessResponse.
     */
    @POST("kabaddiswapteams")
    @FormUrlEncoded
    Call<SuccessResponse> kabaddiswapteams(@Header("Accept") String accept, @Header("Authorization") String authorization, @Field("uniqueid") String uniqueid, @Field("matchid") String matchid, @Field("leagueid") String leagueid, @Field("swappedteams") String swappedteams, @Field("newteamid") String newteamid, @Field("_v") String v);

    /**
     * matchid precedes uniqueid, as in kabaddiviewupcomingteam and kabaddigetteamtoedit.
     */
    @POST("kabaddiupcomingmatchleagues")
    @FormUrlEncoded
    Call<UpcominContests> kabaddiupcomingmatchleagues(@Header("Accept") String accept, @Header("Authorization") String authorization, @Field("matchid") String matchid, @Field("uniqueid") String uniqueid, @Field("_v") String v);

    /**
     * Returns a list of ViewTeamsModal for one teamid.
     */
    @POST("kabaddiviewupcomingteam")
    @FormUrlEncoded
    Call<List<ViewTeamsModal>> kabaddiviewupcomingteam(@Header("Accept") String accept, @Header("Authorization") String authorization, @Field("matchid") String matchid, @Field("uniqueid") String uniqueid, @Field("teamid") String teamid, @Field("_v") String v);

    @POST("kabaddiviewwinningbreakup")
    @FormUrlEncoded
    Call<FantasyBreakup> kabaddiviewwinningbreakup(@Header("Accept") String accept, @Header("Authorization") String authorization, @Field("matchid") String matchid, @Field("leagueid") String leagueid, @Field("_v") String v);

    /**
     * Names the team by teamid within the given league and match; the reply is a SuccessResponse.
     */
    @POST("kabaddiwithdrawteam")
    @FormUrlEncoded
    Call<SuccessResponse> kabaddiwithdrawteam(@Header("Accept") String accept, @Header("Authorization") String authorization, @Field("uniqueid") String uniqueid, @Field("matchid") String matchid, @Field("leagueid") String leagueid, @Field("teamid") String teamid, @Field("_v") String v);
}
