package com.privitec.androidapp.utils;

import com.privitec.androidapp.modal.LiveSIngleLeagueModal;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit service for the live leaderboard endpoints of the three sports. Every call is a form-encoded POST whose path is its method name,
 * relative to the base URL of the Retrofit instance that builds it, and takes the Accept and Authorization
 * headers as its first two arguments.
 */
public interface LeaderBoardApiClient {

    /**
     * The int index is sent as its decimal text. All three methods take the same headers, fields
     * and response type and differ only in path, so one model class serves every sport.
     */
    @POST("footballgetsingleleaguetemsrank")
    @FormUrlEncoded
    Call<List<LiveSIngleLeagueModal>> footballgetsingleleaguetemsrank(@Header("Accept") String accept, @Header("Authorization") String authorization, @Field("index") int index, @Field("uniqueid") String uniqueid, @Field("matchid") String matchid, @Field("leagueid") String leagueid);

    /**
     * This path carries no sport prefix, unlike the two beside it. Its arguments and response list
     * are the same as theirs.
     */
    @POST("getliveleagueteams")
    @FormUrlEncoded
    Call<List<LiveSIngleLeagueModal>> getliveleagueteams(@Header("Accept") String accept, @Header("Authorization") String authorization, @Field("index") int index, @Field("uniqueid") String uniqueid, @Field("matchid") String matchid, @Field("leagueid") String leagueid);

    @POST("kabaddigetsingleleaguetemsrank")
    @FormUrlEncoded
    Call<List<LiveSIngleLeagueModal>> kabaddigetsingleleaguetemsrank(@Header("Accept") String accept, @Header("Authorization") String authorization, @Field("index") int index, @Field("uniqueid") String uniqueid, @Field("matchid") String matchid, @Field("leagueid") String leagueid);
}
