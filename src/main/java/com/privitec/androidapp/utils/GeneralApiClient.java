/*
 * Declares form-encoded POST endpoints of a backend for Retrofit, which builds an implementation
 * of this interface and turns each method call into one HTTP request whose path is resolved
 * against the base URL of that Retrofit instance. Every method sends its arguments as @Field form
 * pairs, and every one except getbackgrounddata also takes Accept and Authorization header values
 * per call, so callers must supply the token on each request. Every method's last field is _v,
 * which carries a version string. A returned Call sends nothing until it is executed or enqueued,
 * and its body is converted into the named model type by whatever converter the Retrofit instance
 * was given.
 */
package com.privitec.androidapp.utils;

import com.privitec.androidapp.modal.AllModal;
import com.privitec.androidapp.modal.AllOfferModal;
import com.privitec.androidapp.modal.BackgroundUpdateResponse;
import com.privitec.androidapp.modal.BankDetailResponse;
import com.privitec.androidapp.modal.CompareTeamsModal;
import com.privitec.androidapp.modal.Convertamount;
import com.privitec.androidapp.modal.CreateTemplateModal;
import com.privitec.androidapp.modal.EditProfileModal;
import com.privitec.androidapp.modal.LevelsModal;
import com.privitec.androidapp.modal.Mytables;
import com.privitec.androidapp.modal.PanDetailResponse;
import com.privitec.androidapp.modal.ProfileModal;
import com.privitec.androidapp.modal.ReferalDetailsModal;
import com.privitec.androidapp.modal.ReferandearnModal;
import com.privitec.androidapp.modal.ReferralModal;
import com.privitec.androidapp.modal.RummyMainTables;
import com.privitec.androidapp.modal.SuccessResponse;
import com.privitec.androidapp.modal.Tdetail;
import com.privitec.androidapp.modal.TournamentList;
import com.privitec.androidapp.modal.UpdateAppModal;
import com.privitec.androidapp.modal.UserProfile;
import com.privitec.androidapp.modal.WalletInfoModal;
import com.privitec.androidapp.modal.WalletTransactionModal;
import com.privitec.androidapp.modal.WithdrawlRequestModal;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface GeneralApiClient {

    /**
     * Interface fields are implicitly public static final, so this is a compile-time constant
     * shared by every implementation and reachable as GeneralApiClient.foldername1.
     */
    String foldername1 = "";

    /**
     * Sends the same match, league, device and app-source fields as getpdflist plus pdfid, and the
     * answer arrives as a generic SuccessResponse rather than a dedicated model, so callers read
     * whatever that type exposes.
     */
    @FormUrlEncoded
        // to open an individual pdf
    @POST("getpdfurl")
    Call<SuccessResponse> getpdfurl(@Header("Accept") String Accept,
                                    @Header("Authorization") String Authorization,
                                    @Field("uniqueid") String uniqueid,
                                    @Field("matchid") String matchid,
                                    @Field("leagueid") String leagueid,
                                    @Field("pdfid") String pdfid,
                                    @Field("deviceid") String deviceid,
                                    @Field("appsource") String appsource,
                                    @Field("_v") String version);

    /**
     * Its field set is getpdfurl's without pdfid, so both requests can be built from the same
     * caller state.
     */
    @FormUrlEncoded
    @POST("getpdflist")
    Call<SuccessResponse> getpdflist(@Header("Accept") String Accept,
                                     @Header("Authorization") String Authorization,
                                     @Field("uniqueid") String uniqueid,
                                     @Field("matchid") String matchid,
                                     @Field("leagueid") String leagueid,
                                     @Field("deviceid") String deviceid,
                                     @Field("appsource") String appsource,
                                     @Field("_v") String version);

/**
 * Checks an otp for the user; the number travels here as paytmnumber, but in sendpaytmotp and
 * resendpaytmotp it travels as phoneno.
 */
@FormUrlEncoded
@POST("verifypaytmotp")
    Call<SuccessResponse> verifypaytmotp(@Header("Accept") String Accept,
                                         @Header("Authorization") String Authorization,
                                         @Field("otp") String otp,
                                         @Field("uniqueid") String uniqueid,
                                         @Field("paytmnumber") String paytmnumber,
                                         @Field("_v") String version);

    /**
     * Posts to the same path with the same fields as resendpaytmotp, so the two methods produce
     * identical requests.
     */
    @FormUrlEncoded
    @POST("sendpaytmotp")
    Call<SuccessResponse> sendpaytmotp(@Header("Accept") String Accept,
                                         @Header("Authorization") String Authorization,
                                         @Field("phoneno") String phoneno,
                                         @Field("uniqueid") String uniqueid,
                                         @Field("_v") String version);

    /**
     * Separate method name for exactly the sendpaytmotp request, so the server cannot tell a
     * resend from a first send.
     */
    @FormUrlEncoded
    @POST("sendpaytmotp")
    Call<SuccessResponse> resendpaytmotp(@Header("Accept") String Accept,
                                       @Header("Authorization") String Authorization,
                                       @Field("phoneno") String phoneno,
                                       @Field("uniqueid") String uniqueid,
                                       @Field("_v") String version);

    /**
     * Returns an AllModal, and its field list matches submitpartnerid exactly, so only the path
     * decides which server action runs.
     */
    @FormUrlEncoded
    @POST("validateoffercode")
    Call<AllModal> validateoffercode(@Header("Accept") String Accept,
                                              @Header("Authorization") String Authorization,
                                              @Field("uniqueid") String uniqueid,
                                              @Field("offercode") String offercode,
                                              @Field("_v") String version);

    /**
     * The value goes out under the field name offercode even though the path is submitpartnerid,
     * so the server reads it from offercode.
     */
    @FormUrlEncoded
    @POST("submitpartnerid")
    Call<AllModal> submitpartnerid(@Header("Accept") String Accept,
                                              @Header("Authorization") String Authorization,
                                              @Field("uniqueid") String uniqueid,
                                              @Field("offercode") String offercode,
                                              @Field("_v") String version);

    /**
     * Fetches notes for the user and app source, parsed as a SuccessResponse.
     */
    @FormUrlEncoded
    @POST("getnotes")
    Call<SuccessResponse> getnotes(@Header("Accept") String Accept,
                                   @Header("Authorization") String Authorization,
                                   @Field("uniqueid") String uniqueid,
                                   @Field("appsource") String appsource,
                                   @Field("_v") String version);

    /**
     * amount is a boxed Double that Retrofit writes with its toString form, so 500 becomes "500.0"
     * in the body, and a null amount leaves the field out entirely.
     */
    @FormUrlEncoded
    @POST("withdrawamount")
    Call<SuccessResponse> withdrawamount(@Header("Accept") String Accept,
                                         @Header("Authorization") String Authorization,
                                         @Field("uniqueid") String uniqueid,
                                         @Field("amount") Double amount,
                                         @Field("withdrawaltype") String withdrawaltype,
                                         @Field("_v") String version);


    /**
     * The int index is sent as decimal text (0 becomes "0"), and the converter must be able to
     * read the body as a list of WalletTransactionModal rather than an object.
     */
    @FormUrlEncoded
    @POST("getcashtransaction")
    Call<List<WalletTransactionModal>> getCashtransaction(@Header("Accept") String Accept,
                                                                       @Header("Authorization") String Authorization,
                                                                       @Field("index") int index,
                                                                       @Field("uniqueid") String uniqueId,
                                                                       @Field("_v") String version);

    /**
     * Posts one details string; any structure inside it is up to the caller, because Retrofit
     * form-encodes it as a single value.
     */
    @FormUrlEncoded
    @POST("submitdetails")
    Call<SuccessResponse> submitdetails(@Header("Accept") String Accept,
                                           @Header("Authorization") String Authorization,
                                           @Field("uniqueid") String uniqueid,
                                           @Field("details") String details,
                                           @Field("_v") String version);

    /**
     * Posts to getwalletinfo like getwalletinfo and getrummywalletinfo, but adds a from field,
     * which is the only difference among the three requests.
     */
    @FormUrlEncoded
    @POST("getwalletinfo")
    Call<WalletInfoModal> getwalletinfomain(@Header("Accept") String Accept,
                                            @Header("Authorization") String Authorization,
                                            @Field("uniqueid") String uniqueid,
                                            @Field("from") String from,
                                            @Field("_v") String version);


    /**
     * Posts to sendotp with the same fields as sendotp, so a resend cannot be told from the first
     * send on the wire.
     */
    @FormUrlEncoded
    @POST("sendotp")
    Call<SuccessResponse> resendotp(@Header("Accept") String Accept,
                                             @Header("Authorization") String Authorization,
                                             @Field("uniqueid") String uniqueid,
                                             @Field("_v") String version);


    /**
     * Triggers the resubmitkyc action, sending only the user id and version.
     */
    @FormUrlEncoded
    @POST("resubmitkyc")
    Call<SuccessResponse> resubmitkyc(@Header("Accept") String Accept,
                                  @Header("Authorization") String Authorization,
                                  @Field("uniqueid") String uniqueid,
                                  @Field("_v") String version);


    /**
     * Like withdrawamount, it sends a Double through toString, so 75.5 goes out as "75.5";
     * getconvertdetail uses a separate path and returns a Convertamount model without an amount.
     */
    @FormUrlEncoded
    @POST("convertamount")
    Call<SuccessResponse> convertamount(@Header("Accept") String Accept,
                                        @Header("Authorization") String Authorization,
                                        @Field("uniqueid") String uniqueid,
                                        @Field("amount") Double amount,
                                        @Field("_v") String version);


    /**
     * Loads rummy tables from the a_getrummytable18 path and, unlike the uniqueid-only account
     * calls, also passes appid.
     */
    @FormUrlEncoded
    @POST("a_getrummytable18")
    Call<RummyMainTables> getrummytables(@Header("Accept") String Accept,
                                         @Header("Authorization") String Authorization,
                                         @Field("uniqueid") String uniqueid,
                                         @Field("appid") String appid,
                                         @Field("_v") String version);

    /**
     * Tournament calls identify the user with userid instead of uniqueid and all add appid; this
     * one returns the whole TournamentList.
     */
    @FormUrlEncoded
    @POST("gettournamentslist")
    Call<TournamentList> gettournamentlist(@Header("Accept") String Accept,
                                           @Header("Authorization") String Authorization,
                                           @Field("userid") String userid,
                                           @Field("appid") String appid,
                                           @Field("_v") String version);


    /**
     * Joins tournament t_id for userid and returns only a generic SuccessResponse;
     * withdrawtournament takes the identical field set.
     */
    @FormUrlEncoded
    @POST("jointournament")
    Call<SuccessResponse> jointournament(@Header("Accept") String Accept,
                                         @Header("Authorization") String Authorization,
                                         @Field("userid") String userid,
                                         @Field("t_id") String t_id,
                                         @Field("appid") String appid,
                                         @Field("_v") String version);

    /**
     * Of the tournament calls, this is the only one that carries ftoken in addition to userid,
     * t_id and appid.
     */
    @FormUrlEncoded
    @POST("notifyme")
    Call<SuccessResponse> notifymetourney(@Header("Accept") String Accept,
                                         @Header("Authorization") String Authorization,
                                         @Field("userid") String userid,
                                         @Field("t_id") String t_id,
                                         @Field("appid") String appid,
                                          @Field("ftoken") String ftoken,
                                         @Field("_v") String version);

    /**
     * Mirrors jointournament field for field and differs only in path.
     */
    @FormUrlEncoded
    @POST("withdrawtournament")
    Call<SuccessResponse> withdrawtournament(@Header("Accept") String Accept,
                                             @Header("Authorization") String Authorization,
                                             @Field("userid") String userid,
                                             @Field("t_id") String t_id,
                                             @Field("appid") String appid,
                                             @Field("_v") String version);


    /**
     * token comes before uniqueid here, the reverse of most calls; both are Strings, so swapped
     * arguments compile and send the wrong values.
     */
    @FormUrlEncoded
    @POST("updatefirebasetoken")
    Call<SuccessResponse> updatefirebasetoken(@Header("Accept") String Accept,
                                              @Header("Authorization") String Authorization,
                                              @Field("token") String token,
                                              @Field("uniqueid") String uniqueid,
                                              @Field("_v") String version);

    /**
     * Fetches refer-and-earn data for the user as a ReferandearnModal.
     */
    @FormUrlEncoded
    @POST("referandearn")
    Call<ReferandearnModal> referandearnapi(@Header("Accept") String Accept,
                                            @Header("Authorization") String Authorization,
                                            @Field("uniqueid") String uniqueid,
                                            @Field("_v") String version);


    /**
     * Lists the user's tables and, like the tournament calls, is keyed by userid and appid rather
     * than uniqueid.
     */
    @FormUrlEncoded
    @POST("getmytables")
    Call<Mytables> getmytables(@Header("Accept") String Accept,
                               @Header("Authorization") String Authorization,
                               @Field("userid") String userid,
                               @Field("appid") String appid,
                               @Field("_v") String version);

    /**
     * Reads profile data into an EditProfileModal, whereas getprofiledetail posts to another path
     * and yields a UserProfile.
     */
    @FormUrlEncoded
    @POST("getprofile")
    Call<EditProfileModal> getprofile(@Header("Accept") String Accept,
                               @Header("Authorization") String Authorization,
                               @Field("uniqueid") String uniqueid,
                               @Field("_v") String version);

    /**
     * Fetches bank details as a BankDetailResponse; submitbankdataaws is the call that posts them.
     */
    @FormUrlEncoded
    @POST("getbankdetail")
    Call<BankDetailResponse> getbankdetail(@Header("Accept") String Accept,
                                           @Header("Authorization") String Authorization,
                                           @Field("uniqueid") String uniqueid ,
                                           @Field("_v") String version);

    /**
     * Fetches level data for the user into a LevelsModal.
     */
    @FormUrlEncoded
    @POST("getlevels")
    Call<LevelsModal> getlevels(@Header("Accept") String Accept,
                               @Header("Authorization") String Authorization,
                               @Field("uniqueid") String uniqueid,
                               @Field("_v") String version);


    /**
     * Sends teamname for the user and gets only a SuccessResponse back, so the new name is not
     * returned in a model.
     */
    @FormUrlEncoded
    @POST("editteamname")
    Call<SuccessResponse> editteamname(@Header("Accept") String Accept,
                                      @Header("Authorization") String Authorization,
                                      @Field("uniqueid") String uniqueid,
                                       @Field("teamname") String teamname,
                                      @Field("_v") String version);


    /**
     * Returns a ReferralModal for the given index; getreferraldetailsloadmore takes the same three
     * fields but returns a bare list, so the two bodies need different handling.
     */
    @FormUrlEncoded
    @POST("getreferraldetails")
    Call<ReferralModal> getreferraldetails(@Header("Accept") String Accept,
                                           @Header("Authorization") String Authorization,
                                           @Field("index") int index,
                                           @Field("uniqueid") String uniqueId,
                                           @Field("_v") String version);

    /**
     * The body must convert into List<ReferalDetailsModal>, so an object-shaped response would
     * fail conversion here even though the request matches getreferraldetails.
     */
    @FormUrlEncoded
    @POST("getreferraldetailsloadmore")
    Call<List<ReferalDetailsModal>> getreferraldetailsloadmore(@Header("Accept") String Accept,
                                                               @Header("Authorization") String Authorization,
                                                               @Field("index") int index,
                                                               @Field("uniqueid") String uniqueId,
                                                               @Field("_v") String version);


    /**
     * Returns a UserProfile for uniqueid.
     */
    @FormUrlEncoded
    @POST("getprofiledetail")
    Call<UserProfile> getprofiledetail(@Header("Accept") String Accept,
                                       @Header("Authorization") String Authorization,
                                       @Field("uniqueid") String uniqueid,
                                       @Field("_v") String version);

    /**
     * Parses into ProfileModal, the same model that getwithdrwalinfo and submitupidetail return.
     */
    @FormUrlEncoded
    @POST("getverificationdetail")
    Call<ProfileModal> getverificationdetail(@Header("Accept") String Accept,
                                              @Header("Authorization") String Authorization,
                                              @Field("uniqueid") String uniqueid,
                                              @Field("_v") String version);

    /**
     * getwalletdetail is a separate path from getwalletinfo, though both parse into
     * WalletInfoModal.
     */
    @FormUrlEncoded
    @POST("getwalletdetail")
    Call<WalletInfoModal> getwalletdetail(@Header("Accept") String Accept,
                                             @Header("Authorization") String Authorization,
                                             @Field("uniqueid") String uniqueid,
                                             @Field("_v") String version);

    /**
     * The path string is sent exactly as written, so renaming it changes the requested URL.
     */
    @FormUrlEncoded
    @POST("getwithdrwalinfo")
    Call<ProfileModal> getwithdrwalinfo(@Header("Accept") String Accept,
                                          @Header("Authorization") String Authorization,
                                          @Field("uniqueid") String uniqueid,
                                          @Field("_v") String version);

    /**
     * Takes ten String fields, among them the pairs uniqueid/uniqueid1 and team1id/team2id; since
     * all are Strings, swapping arguments compiles silently.
     */
    @FormUrlEncoded
    @POST("getcompareteamsdata")
    Call<CompareTeamsModal> getcompareteamsdata(@Header("Accept") String Accept,
                                   @Header("Authorization") String Authorization,
                                   @Field("uniqueid") String uniqueid,
                                                @Field("uniqueid1") String uniqueid1,
                                   @Field("matchid") String matchid,
                                   @Field("leagueid") String leagueid,
                                                @Field("team1id") String team1id,
                                                @Field("team2id") String team2id,
                                                @Field("from") String from,
                                                @Field("deviceid") String deviceid,
                                                @Field("appsource") String appsource,
                                                @Field("_v") String version);

    /**
     * This is the only method without Accept and Authorization parameters, so the request carries
     * only whatever headers the underlying client adds; it posts firebasetoken, deviceid,
     * wifiipaddress and ipaddress.
     */
    @FormUrlEncoded
    @POST("backgrounddata")
    Call<BackgroundUpdateResponse> getbackgrounddata(@Field("uniqueid") String uniqueid,
                                   @Field("firebasetoken") String firebasetoken,
                                   @Field("deviceid") String deviceid,
                                   @Field("wifiipaddress") String wifiipaddress,
                                   @Field("ipaddress") String ipaddress,
                                   @Field("_v") String version);

    /**
     * Fetches a Convertamount with only uniqueid, while convertamount is the call that sends an
     * amount.
     */
    @FormUrlEncoded
    @POST("getconvertdetail")
    Call<Convertamount> getconvertdetail(@Header("Accept") String Accept,
                                                  @Header("Authorization") String Authorization,
                                                  @Field("uniqueid") String uniqueid,
                                                  @Field("_v") String version);

    /**
     * Detail for one tournament t_id, parsed into Tdetail and keyed by userid and appid like the
     * other tournament calls.
     */
    @FormUrlEncoded
    @POST("gettournamentdetails")
    Call<Tdetail> gettournamentdetail(@Header("Accept") String Accept,
                                    @Header("Authorization") String Authorization,
                                    @Field("userid") String userid,
                                    @Field("t_id") String t_id,
                                    @Field("appid") String appid,
                                    @Field("_v") String version);

    /**
     * Same path and fields as getwalletinfo, so the two methods build identical requests.
     */
    @FormUrlEncoded
    @POST("getwalletinfo")
    Call<WalletInfoModal> getrummywalletinfo(@Header("Accept") String Accept,
                                             @Header("Authorization") String Authorization,
                                             @Field("uniqueid") String uniqueid,
                                             @Field("_v") String version);

    /**
     * Plain getwalletinfo request; getwalletinfomain adds a from field to the same path.
     */
    @FormUrlEncoded
    @POST("getwalletinfo")
    Call<WalletInfoModal> getwalletinfo(@Header("Accept") String Accept,
                                        @Header("Authorization") String Authorization,
                                        @Field("uniqueid") String uniqueid,
                                        @Field("_v") String version);

    /**
     * Fetches one transaction by transactionid as a single WalletTransactionModal, the element
     * type of getCashtransaction's list.
     */
    @FormUrlEncoded
    @POST("getcashtransactiondetail")
    Call<WalletTransactionModal> getcashtransactiondetail(@Header("Accept") String Accept,
                                                          @Header("Authorization") String Authorization,
                                                          @Field("uniqueid") String uniqueid,
                                                          @Field("transactionid") String transactionid,
                                                          @Field("_v") String version);

    /**
     * Checks the wallet against tableid and also passes deviceid and appsource.
     */
    @FormUrlEncoded
    @POST("rummywalletcheck")
    Call<SuccessResponse> rummywalletcheck(@Header("Accept") String Accept,
                                          @Header("Authorization") String Authorization,
                                          @Field("uniqueid") String uniqueid,
                                          @Field("tableid") String tableid,
                                           @Field("deviceid") String deviceid,
                                           @Field("appsource") String appsource,
                                          @Field("_v") String version);

    /**
     * amounttoadd is a Double written through toString, so 100 becomes "100.0", and a null value
     * drops the field from the body.
     */
    @FormUrlEncoded
    @POST("addcashoffers")
    Call<AllOfferModal> getaddcashoffer(@Header("Accept") String Accept,
                                        @Header("Authorization") String Authorization,
                                        @Field("uniqueid") String uniqueid,
                                        @Field("amounttoadd") Double amounttoadd,
                                        @Field("_v") String version);

    /**
     * The method name and path differ: submitkycotp posts kycotp to verifykycotp, while its
     * counterpart getkycotp posts to sendkycotp.
     */
    @FormUrlEncoded
    @POST("verifykycotp")
    Call<SuccessResponse> submitkycotp(@Header("Accept") String Accept,
                                        @Header("Authorization") String Authorization,
                                        @Field("uniqueid") String uniqueid,
                                        @Field("kycotp") String kycotp,
                                        @Field("_v") String version);

    /**
     * Posts to rummydiscounttables with deviceid and appsource and gets back a generic
     * SuccessResponse.
     */
    @FormUrlEncoded
    @POST("rummydiscounttables")
    Call<SuccessResponse> rummydiscounttables(@Header("Accept") String Accept,
                                          @Header("Authorization") String Authorization,
                                          @Field("uniqueid") String uniqueid,
                                              @Field("deviceid") String deviceid,
                                              @Field("appsource") String appsource,
                                          @Field("_v") String version);

    /**
     * verifyemail posts to sendverificationemail, while verifyemailotp posts to the verifyemail
     * path, so search by path rather than method name when tracing a request.
     */
    @FormUrlEncoded
    @POST("sendverificationemail")
    Call<SuccessResponse> verifyemail(@Header("Accept") String Accept,
                                              @Header("Authorization") String Authorization,
                                              @Field("uniqueid") String uniqueid,
                                              @Field("_v") String version);

    /**
     * Sends twelve text fields; frontextension and backextension are plain strings, and no file
     * content travels in this form-encoded request.
     */
    @FormUrlEncoded
    @POST("submitkycdata")
    Call<SuccessResponse> submitkycdataaws(@Header("Accept") String Accept,
                                        @Header("Authorization") String Authorization,
                                        @Field("uniqueid") String uniqueid,
                                        @Field("panname") String panname,
                                        @Field("state") String state,
                                        @Field("dob") String dob,
                                        @Field("kyctypestring") String kyctypestring,
                                        @Field("kycnumberstring") String kycnumberstring,
                                        @Field("frontextension") String frontextension,
                                        @Field("backextension") String backextension,
                                        @Field("addresstext") String addresstext,
                                        @Field("pincodetext") String pincodetext,
                                        @Field("emailidtext") String emailidtext,
                                        @Field("_v") String version);

    /**
     * Like submitkycdataaws, it sends only an extension string and no file bytes, because the
     * request is form-encoded rather than multipart.
     */
    @FormUrlEncoded
    @POST("submitpandetail")
    Call<SuccessResponse> submitpandetailaws(@Header("Accept") String Accept,
                                           @Header("Authorization") String Authorization,
                                           @Field("uniqueid") String uniqueid,
                                           @Field("panname") String panname,
                                           @Field("pannumber") String pannumber,
                                           @Field("state") String state,
                                           @Field("dob") String dob,
                                           @Field("extension") String extension,
                                           @Field("addresstext") String addresstext,
                                           @Field("pincodetext") String pincodetext,
                                           @Field("_v") String version);

    /**
     * Paged by an int index sent as decimal text; the body must convert into
     * List<WithdrawlRequestModal>.
     */
    @FormUrlEncoded
    @POST("getwalletrequests")
    Call<List<WithdrawlRequestModal>> getwalletrequests(@Header("Accept") String Accept,
                                                        @Header("Authorization") String Authorization,
                                                        @Field("index") int index,
                                                        @Field("uniqueid") String uniqueid,
                                                        @Field("_v") String version);

    /**
     * Parses into PanDetailResponse, the same model getkycdetails uses at a different path.
     */
    @FormUrlEncoded
    @POST("getpandetail")
    Call<PanDetailResponse> getpandetail(@Header("Accept") String Accept,
                                         @Header("Authorization") String Authorization,
                                         @Field("uniqueid") String uniqueid ,
                                         @Field("_v") String version);

    /**
     * Posts to getkycdetails but parses into PanDetailResponse, so both detail calls share one
     * response model.
     */
    @FormUrlEncoded
    @POST("getkycdetails")
    Call<PanDetailResponse> getkycdetails(@Header("Accept") String Accept,
                                         @Header("Authorization") String Authorization,
                                         @Field("uniqueid") String uniqueid ,
                                         @Field("_v") String version);

    /**
     * Sends currentversion in addition to _v, so two version strings travel in one request; the
     * reply is an UpdateAppModal.
     */
    @FormUrlEncoded
    @POST("getappupdatedetail")
    Call<UpdateAppModal> getappupdatedetail(@Header("Accept") String Accept,
                                            @Header("Authorization") String Authorization,
                                            @Field("uniqueid") String uniqueid,
                                            @Field("currentversion") String currentversion,
                                            @Field("_v") String version);

    /**
     * Checks an email otp by posting to the verifyemail path.
     */
    @FormUrlEncoded
    @POST("verifyemail")
    Call<SuccessResponse> verifyemailotp(@Header("Accept") String Accept,
                                      @Header("Authorization") String Authorization,
                                      @Field("uniqueid") String uniqueid,
                                      @Field("otp") String otp,
                                      @Field("_v") String version);

    /**
     * Same fields as verifyemailotp, but posts to the verifyotp path instead.
     */
    @FormUrlEncoded
    @POST("verifyotp")
    Call<SuccessResponse> verifyotp(@Header("Accept") String Accept,
                                            @Header("Authorization") String Authorization,
                                            @Field("uniqueid") String uniqueid,
                                            @Field("otp") String otp,
                                            @Field("_v") String version);

    /**
     * Sends ten profile Strings beside uniqueid in one request; a swapped argument compiles
     * silently, and a null String leaves its field out of the body.
     */
    @FormUrlEncoded
    @POST("updateprofile")
    Call<SuccessResponse> updateprofile(@Header("Accept") String Accept,
                                        @Header("Authorization") String Authorization,
                                        @Field("uniqueid") String uniqueid,
                                        @Field("name") String name,
                                        @Field("gender") String gender,
                                        @Field("dob") String dob,
                                        @Field("phone") String phone,
                                        @Field("paytm") String paytm,
                                        @Field("state") String state,
                                        @Field("city") String city,
                                        @Field("address") String address,
                                        @Field("zipcode") String zipcode,
                                        @Field("email") String email,
                                        @Field("_v") String version);

    /**
     * Posts kycnumber to sendkycotp, while its counterpart submitkycotp posts to verifykycotp.
     */
    @FormUrlEncoded
    @POST("sendkycotp")
    Call<SuccessResponse> getkycotp(@Header("Accept") String Accept,
                                              @Header("Authorization") String Authorization,
                                              @Field("uniqueid") String uniqueid ,
                                              @Field("kycnumber") String kycnumber ,
                                              @Field("_v") String version);

    /**
     * Sends preferredgame together with name, referalcode, deviceid and appsource in one request.
     */
    @FormUrlEncoded
    @POST("submitpreferredgame")
    Call<SuccessResponse> submitpreferredgame(@Header("Accept") String Accept,
                                              @Header("Authorization") String Authorization,
                                              @Field("uniqueid") String uniqueid ,
                                              @Field("deviceid") String deviceid ,
                                              @Field("name") String name,
                                              @Field("referalcode") String referalcode,
                                              @Field("preferredgame") String preferredgame ,
                                              @Field("appsource") String appsource ,
                                              @Field("_v") String version);

    /**
     * Each map entry becomes its own form pair, and Retrofit throws IllegalArgumentException for a
     * null map, key or value. A map key such as deviceid is sent alongside the fixed field rather
     * than replacing it.
     */
    @FormUrlEncoded
    @POST("submituserlocationdetail")
    Call<SuccessResponse> submituserlocationdetail(@Header("Accept") String Accept,
                                                    @Header("Authorization") String Authorization,
                                                    @FieldMap Map<String,String> map,
                                                    @Field("deviceid") String deviceid ,
                                                    @Field("appsource") String appsource ,
                                                    @Field("_v") String version);

    /**
     * Fields are written in parameter order, so the map's pairs land between uniqueid and the
     * fixed deeplinkdtring, appLinkDatatosend, deviceid, type and referalurl fields.
     */
    @FormUrlEncoded
    @POST("submitdeeplinkdata")
    Call<SuccessResponse> submitdeeplinkdata(@Header("Accept") String Accept,
                                           @Header("Authorization") String Authorization,
                                           @Field("uniqueid") String uniqueid,
                                           @FieldMap Map<String,String> map,
                                           @Field("deeplinkdtring") String deeplinkdtring,
                                           @Field("appLinkDatatosend") String appLinkDatatosend,
                                           @Field("deviceid") String deviceid,
                                           @Field("type") String type,
                                           @Field("referalurl") String referalurl,
                                           @Field("appsource") String appsource,
                                           @Field("_v") String version);

    /**
     * Posts to sendotp; resendotp builds exactly the same request.
     */
    @FormUrlEncoded
    @POST("sendotp")
    Call<SuccessResponse> sendotp(@Header("Accept") String Accept,
                                  @Header("Authorization") String Authorization,
                                  @Field("uniqueid") String uniqueid,
                                  @Field("_v") String version);


    /**
     * Sends name, number, ifsccode and bankname plus an extension string, with no file bytes.
     */
    @FormUrlEncoded
    @POST("submitbankdetail")
    Call<SuccessResponse> submitbankdataaws(@Header("Accept") String Accept,
                                            @Header("Authorization") String Authorization,
                                            @Field("uniqueid") String uniqueid,
                                            @Field("name") String name,
                                            @Field("number") String number,
                                            @Field("ifsccode") String ifsccode,
                                            @Field("bankname") String bankname,
                                            @Field("extension") String extension,
                                            @Field("_v") String version);

    /**
     * Posts an address string with deviceid and appsource to submitbannedlocations.
     */
    @FormUrlEncoded
    @POST("submitbannedlocations")
    Call<SuccessResponse> submitbannedlocations(@Header("Accept") String Accept,
                                            @Header("Authorization") String Authorization,
                                            @Field("uniqueid") String uniqueid,
                                            @Field("address") String address,
                                                @Field("deviceid") String deviceid,
                                                @Field("appsource") String appsource,
                                            @Field("_v") String version);


    /**
     * count is an int sent as decimal text, so 3 goes out as "3", alongside the devicemodel and
     * devicedata strings.
     */
    @FormUrlEncoded
    @POST("submitlocationissues")
    Call<SuccessResponse> submitlocationissues(@Header("Accept") String Accept,
                                               @Header("Authorization") String Authorization,
                                               @Field("uniqueid") String uniqueid,
                                               @Field("deviceid") String deviceid,
                                               @Field("devicemodel") String devicemodel,
                                               @Field("devicedata") String devicedata,
                                               @Field("count") int count,
                                               @Field("appsource") String appsource,
                                               @Field("_v") String version);


    /**
     * Returns a ProfileModal, unlike most submit calls here, which return a SuccessResponse.
     */
    @FormUrlEncoded
    @POST("submitupidetail")
    Call<ProfileModal> submitupidetail(@Header("Accept") String Accept,
                                                @Header("Authorization") String Authorization,
                                                @Field("uniqueid") String uniqueid,
                                                @Field("upiid") String upiid,
                                                @Field("_v") String version);


    /**
     * endtime is sent as a String and selectedindex as an int written as decimal text, so 2 goes
     * out as "2".
     */
    @FormUrlEncoded
    @POST("submittimebreak")
    Call<SuccessResponse> submittimebreak(@Header("Accept") String Accept,
                                       @Header("Authorization") String Authorization,
                                       @Field("uniqueid") String uniqueid,
                                       @Field("endtime") String endtime,
                                       @Field("selectedindex") int selectedindex,
                                       @Field("_v") String version);

    /**
     * getwinningtemplates posts to createwinningtemplate; winningamount and contestsize are
     * Strings, so callers format the numbers themselves, and contestype is sent under exactly that
     * field name.
     */
    @FormUrlEncoded
    @POST("createwinningtemplate")
    Call<CreateTemplateModal> getwinningtemplates(@Header("Accept") String Accept,
                                                  @Header("Authorization") String Authorization,
                                                  @Field("uniqueid") String uniqueid,
                                                  @Field("winningamount") String winningamount,
                                                  @Field("contestsize") String contestsize,
                                                  @Field("contestype") String contestype,
                                                  @Field("matchid") String matchid,
                                                  @Field("_v") String version);

}
