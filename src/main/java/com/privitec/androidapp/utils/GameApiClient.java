/*
 * Declares a Retrofit service interface for the game screens: daily rewards, game contests and
 * their join details, winning breakups, leaderboards, completed-game results, offer and scratch
 * cards, and spinner offers. Retrofit builds the implementation at runtime, and each method only
 * returns a Call, so no request is sent until the caller executes or enqueues it. Every method is
 * a form-encoded POST. Each one takes the Accept and Authorization header values from the caller
 * and sends the user id as the uniqueid field plus a _v field. Most contest methods also send
 * gameid and contestid, so that pair together with uniqueid identifies one contest across these
 * calls.
 */
package com.privitec.androidapp.utils;

import com.privitec.androidapp.modal.CashDetailToJoinModal;
import com.privitec.androidapp.modal.CheckContestJoinedModal;
import com.privitec.androidapp.modal.DailyRewrds;
import com.privitec.androidapp.modal.FantasyBreakup;
import com.privitec.androidapp.modal.FragmentOneModels;
import com.privitec.androidapp.modal.GameCompletedContestModal;
import com.privitec.androidapp.modal.GameCompletedLeaderBoard;
import com.privitec.androidapp.modal.GameContestModal;
import com.privitec.androidapp.modal.GameWinningDistribution;
import com.privitec.androidapp.modal.LeaderBoardModal;
import com.privitec.androidapp.modal.LeagueDetailModal;
import com.privitec.androidapp.modal.MyScratchCards;
import com.privitec.androidapp.modal.Offerdetial;
import com.privitec.androidapp.modal.ScratchCardModal;
import com.privitec.androidapp.modal.SuccessResponse;
import com.privitec.androidapp.modal.TokenDetailToJoinModal;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface GameApiClient {
    /**
     * Fields of an interface are implicitly public static final, so this is a constant that any
     * class can read without an instance.
     */
    String foldername1 = "";

    @FormUrlEncoded
    @POST("getdailyrewrds")
    Call<ArrayList<DailyRewrds>> getdailyrewrds(
            @Header("Accept") String accept,
            @Header("Authorization") String Authorization,
            @Field("uniqueid") String userid,
            @Field("_v") String _v);

    /**
     * The int rewardid is written into the form body as its decimal text, so 3 becomes rewardid=3.
     * A Call can be executed only once, so retrying a failed claim needs clone() or a fresh call.
     */
    @FormUrlEncoded
    @POST("adddailyreward")
    Call<SuccessResponse> adddailyreward(
            @Header("Accept") String accept,
            @Header("Authorization") String Authorization,
            @Field("uniqueid") String userid,
            @Field("rewardid") int rewardid,
            @Field("_v") String _v);

    /**
     * Sends only the user fields, with no game or contest id, and maps the whole reply to a single
     * FragmentOneModels object.
     */
    @FormUrlEncoded
    @POST("fragmentoneviews")
    Call<FragmentOneModels> getfragmentoneview(
            @Header("Accept") String accept,
            @Header("Authorization") String Authorization,
            @Field("uniqueid") String userid,
            @Field("_v") String _v);

    /**
     * The method name and the path differ: the request goes to getgamecontests with gameid as its
     * only game field, and the reply is one GameContestModal rather than a list.
     */
    @FormUrlEncoded
    @POST("getgamecontests")
    Call<GameContestModal> getupcomingleagues(
            @Header("Accept") String accept,
            @Header("Authorization") String Authorization,
            @Field("uniqueid") String userid,
            @Field("gameid") String gameid,
            @Field("_v") String _v);

    /**
     * This method and getcompletedleaguedetails send the same fields and map to the same
     * LeagueDetailModal. Only the path differs, so the caller picks the running or the completed
     * view of a contest by which method it calls.
     */
    @FormUrlEncoded
    @POST("getgamecontestdetail")
    Call<LeagueDetailModal> getleaguedetails(
            @Header("Accept") String accept,
            @Header("Authorization") String Authorization,
            @Field("uniqueid") String userid,
            @Field("gameid") String gameid,
            @Field("contestid") String contestid,
            @Field("_v") String _v);

    /**
     * Counterpart of getleaguedetails for completed contests. Its field names match that method
     * exactly, so one set of caller arguments works for both.
     */
    @FormUrlEncoded
    @POST("getcompletedgamecontestdetail")
    Call<LeagueDetailModal> getcompletedleaguedetails(
            @Header("Accept") String accept,
            @Header("Authorization") String Authorization,
            @Field("uniqueid") String userid,
            @Field("gameid") String gameid,
            @Field("contestid") String contestid,
            @Field("_v")  String _v);

    /**
     * Uses the same uniqueid, gameid and contestid fields as the detail calls. The reply model is
     * shared with gamecompleteddetail, which also answers with CheckContestJoinedModal.
     */
    @FormUrlEncoded
    @POST("checkcontestjoined")
    Call<CheckContestJoinedModal> checkcontestjoined(
            @Header("Accept") String accept,
            @Header("Authorization") String Authorization,
            @Field("uniqueid") String userid,
            @Field("gameid") String gameid,
            @Field("contestid") String contestid,
            @Field("_v") String _v);

    /**
     * Token-side detail shown before joining. The join itself is a separate POST, joingamebytoken,
     * which takes the same fields and answers with SuccessResponse.
     */
    @FormUrlEncoded
    @POST("getgamecontesttokendetil")
    Call<TokenDetailToJoinModal> getgametokendetailtojoin(
            @Header("Accept") String accept,
            @Header("Authorization") String Authorization,
            @Field("uniqueid") String userid,
            @Field("gameid") String gameid,
            @Field("contestid") String contestid,
            @Field("_v") String _v);

    /**
     * Cash-side detail shown before joining. joingamebycash sends the identical field set to
     * joingamecashcontest, so the values used here can be passed straight to it.
     */
    @FormUrlEncoded
    @POST("getgamecontestcashdetil")
    Call<CashDetailToJoinModal> getgamecashdetailtojoin(
            @Header("Accept") String accept,
            @Header("Authorization") String Authorization,
            @Field("uniqueid") String userid,
            @Field("gameid") String gameid,
            @Field("contestid") String contestid,
            @Field("_v") String _v);

    //joingamecashcontest

    @FormUrlEncoded
    @POST("joingamecashcontest")
    Call<SuccessResponse> joingamebycash(
            @Header("Accept") String accept,
            @Header("Authorization") String Authorization,
            @Field("uniqueid") String userid,
            @Field("gameid") String gameid,
            @Field("contestid") String contestid,
            @Field("_v") String _v);

    //joingametokencontest

    @FormUrlEncoded
    @POST("joingametokencontest")
    Call<SuccessResponse> joingamebytoken(
            @Header("Accept") String accept,
            @Header("Authorization") String Authorization,
            @Field("uniqueid") String userid,
            @Field("gameid") String gameid,
            @Field("contestid") String contestid,
            @Field("_v") String _v);

    //getgamecompletedcontests
    @FormUrlEncoded
    @POST("getgamecompletedcontests")
    Call<GameCompletedContestModal> getgamecompletedcontests(
            @Header("Accept") String accept,
            @Header("Authorization") String Authorization,
            @Field("uniqueid") String userid,
            @Field("gameid") String gameid,
            @Field("_v") String _v);

    //getgamewinningdistribution

    @FormUrlEncoded
    @POST("getgamewinningdistribution")
    Call<FantasyBreakup> getgamewinningdistribution(
            @Header("Accept") String accept,
            @Header("Authorization") String Authorization,
            @Field("uniqueid") String userid,
            @Field("gameid") String gameid,
            @Field("contestid") String contestid,
            @Field("_v") String _v);

    /**
     * Same fields and reply type as getgamewinningdistribution; only the path selects the dynamic
     * breakup.
     */
    @FormUrlEncoded
    @POST("getgamedynamicwinningdistribution")
    Call<FantasyBreakup> getgamedynamicwinningdistribution(
            @Header("Accept") String accept,
            @Header("Authorization") String Authorization,
            @Field("uniqueid") String userid,
            @Field("gameid") String gameid,
            @Field("contestid") String contestid,
            @Field("_v") String _v);


    /**
     * Despite the near-identical name, this is not the same call as
     * getgamedynamicwinningdistribution. It posts to gamedynamicwinningbreakup and converts the
     * reply into a list of GameWinningDistribution rows instead of one FantasyBreakup.
     */
    @FormUrlEncoded
    @POST("gamedynamicwinningbreakup")
    Call<ArrayList<GameWinningDistribution>> getdynamicgamewinningdistribution(
            @Header("Accept") String accept,
            @Header("Authorization") String Authorization,
            @Field("uniqueid") String userid,
            @Field("gameid") String gameid,
            @Field("contestid") String contestid,
            @Field("_v") String _v);

    //getleaderboardlist

    @FormUrlEncoded
    @POST("getleaderboardlist")
    Call<ArrayList<LeaderBoardModal>> getleaderboardlist(
            @Header("Accept") String accept,
            @Header("Authorization") String Authorization,
            @Field("contestid") String contestid,
            @Field("uniqueid") String userid,
            @Field("gameid") String gameid,
            @Field("_v") String _v);

    //getleaderboardlistloadmore

    @FormUrlEncoded
    @POST("getleaderboardlistloadmore")
    Call<ArrayList<LeaderBoardModal>> getleaderboardlistloadmore(
            @Header("Accept") String accept,
            @Header("Authorization") String Authorization,
            @Field("contestid") String contestid,
            @Field("uniqueid") String userid,
            @Field("gameid") String gameid,
            @Field("index") int index,
            @Field("_v") String _v);

    //getcompletedleadeboardlist
    @FormUrlEncoded
    @POST("getcompletedleadeboardlist")
    Call<ArrayList<GameCompletedLeaderBoard>> getcompletedleadeboardlist(
            @Header("Accept") String accept,
            @Header("Authorization") String Authorization,
            @Field("contestid") String contestid,
            @Field("uniqueid") String userid,
            @Field("gameid") String gameid,
            @Field("_v") String _v);
    //getcompletedleadeboardlistloadmore
    @FormUrlEncoded
    @POST("getcompletedleadeboardlistloadmore")
    Call<ArrayList<GameCompletedLeaderBoard>> getcompletedleadeboardlistloadmore(
            @Header("Accept") String accept,
            @Header("Authorization") String Authorization,
            @Field("gamename") String gamename,
            @Field("contestid") String contestid,
            @Field("uniqueid") String userid,
            @Field("gameid") String gameid,
            @Field("_v") String _v);

    //gamecompleteddetail


    @FormUrlEncoded
    @POST("gamecompleteddetail")
    Call<CheckContestJoinedModal> gamecompleteddetail(
            @Header("Accept") String accept,
            @Header("Authorization") String Authorization,
            @Field("uniqueid") String userid,
            @Field("gameid") String gameid,
            @Field("contestid") String contestid,
            @Field("playingid") String playingid,
            @Field("score") String score,
            @Field("starttime") String starttime,
            @Field("endtime") String endtime,
            @Field("_v") String _v);

    //getmyoffercards

    @FormUrlEncoded
    @POST("getmyoffercards")
    Call<ArrayList<Offerdetial>> getmyoffercards(
            @Header("Accept") String accept,
            @Header("Authorization") String Authorization,
            @Field("uniqueid") String userid,
            @Field("_v") String _v);

    //getmyscratchcards

    @FormUrlEncoded
    @POST("getmyscratchcards")
    Call<MyScratchCards> getmyscratchcards(
            @Header("Accept") String accept,
            @Header("Authorization") String Authorization,
            @Field("uniqueid") String userid,
            @Field("_v") String _v);

    //cardscratched

    @FormUrlEncoded
    @POST("cardscratched")
    Call<ArrayList<ScratchCardModal>> cardscratched(
            @Header("Accept") String accept,
            @Header("Authorization") String Authorization,
            @Field("uniqueid") String userid,
            @Field("scratchcardid") String scratchcardid,
            @Field("id") int id,
            @Field("_v") String _v);

    //adduserspinneroffer

    @FormUrlEncoded
    @POST("adduserspinneroffer")
    Call<SuccessResponse> userspinneroffer(
            @Header("Accept") String accept,
            @Header("Authorization") String Authorization,
            @Field("uniqueid") String userid,
            @Field("spinnerid") String spinnerid,
            @Field("_v") String _v);


}
