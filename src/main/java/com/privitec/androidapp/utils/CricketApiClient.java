/*
 * Declares six cricket calls. Each method returns a Retrofit Call that sends nothing until it is
 * executed or enqueued, and each one takes the "_v" form field as its last argument.
 */
package com.privitec.androidapp.utils;

import com.privitec.androidapp.modal.GetPlayers;
import com.privitec.androidapp.modal.LeagueInfoModal;
import com.privitec.androidapp.modal.ResultSinglLeagueModal;
import com.privitec.androidapp.modal.UpcomingMatchesModal;
import com.privitec.androidapp.modal.UpcomingTeamsModal;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit service for the cricket endpoints (the calls not in ApiClient). Every call is a form-encoded POST whose path is its method name,
 * relative to the base URL of the Retrofit instance that builds it, and takes the Accept and Authorization
 * headers as its first two arguments.
 */
public interface CricketApiClient {

    /**
     * Identical in fields and result type to getleagueinfolive; only the path picks completed over
     * live data.
     */
    @POST("getleagueinfocompleted")
    @FormUrlEncoded
    Call<LeagueInfoModal> getleagueinfocompleted(@Header("Accept") String accept, @Header("Authorization") String authorization, @Field("uniqueid") String uniqueid, @Field("matchid") String matchid, @Field("leagueid") String leagueid, @Field("type") String type, @Field("_v") String v);

    @POST("getleagueinfolive")
    @FormUrlEncoded
    Call<LeagueInfoModal> getleagueinfolive(@Header("Accept") String accept, @Header("Authorization") String authorization, @Field("uniqueid") String uniqueid, @Field("matchid") String matchid, @Field("leagueid") String leagueid, @Field("type") String type, @Field("_v") String v);

    /**
     * index is sent as its decimal text, and the reply is one model, while getresultleagueteams
     * returns a list for the same fields.
     */
    @POST("getleagueteams")
    @FormUrlEncoded
    Call<UpcomingTeamsModal> getleagueteams(@Header("Accept") String accept, @Header("Authorization") String authorization, @Field("index") int index, @Field("uniqueid") String uniqueid, @Field("matchid") String matchid, @Field("leagueid") String leagueid, @Field("_v") String v);

    /**
     * Takes matchid before uniqueid, the reverse of the other calls here. The annotations fix the
     * form keys, but Java arguments are positional, so swapping the two sends each value under the
     * wrong key.
     */
    @POST("getplayerstoedit")
    @FormUrlEncoded
    Call<GetPlayers> getplayerstoedit(@Header("Accept") String accept, @Header("Authorization") String authorization, @Field("matchid") String matchid, @Field("uniqueid") String uniqueid, @Field("teamid") String teamid, @Field("_v") String v);

    @POST("getresultleagueteams")
    @FormUrlEncoded
    Call<List<ResultSinglLeagueModal>> getresultleagueteams(@Header("Accept") String accept, @Header("Authorization") String authorization, @Field("index") int index, @Field("uniqueid") String uniqueid, @Field("matchid") String matchid, @Field("leagueid") String leagueid, @Field("_v") String v);

    @POST("getupcomingmatches")
    @FormUrlEncoded
    Call<UpcomingMatchesModal> getupcomingmatches(@Header("Accept") String accept, @Header("Authorization") String authorization, @Field("index") int index, @Field("uniqueid") String uniqueid, @Field("country") String country, @Field("_v") String v);
}
