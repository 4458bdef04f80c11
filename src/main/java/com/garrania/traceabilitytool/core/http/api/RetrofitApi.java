/*
 * Declares the Retrofit endpoints behind HttpHelper, one method per HTTP request, each yielding an
 * RxJava Observable of the parsed body. Every method sets a Domain-Name header to one of three key
 * constants, marking whether it belongs to the normal server, the trace server or the third-party
 * OAuth host; the header holds only the key, not a URL. Paths start with a slash, which in
 * Retrofit resolves against the root of the base host. Tokens are sent differently per endpoint,
 * in a header, a form field or a query parameter, and must stay as declared.
 */
package com.garrania.traceabilitytool.core.http.api;

import com.garrania.traceabilitytool.core.bean.DataDetailBean;
import com.garrania.traceabilitytool.core.bean.FinishedData;
import com.garrania.traceabilitytool.core.bean.InspectorListInfo;
import com.garrania.traceabilitytool.model.entity.BaseResponse;
import com.garrania.traceabilitytool.model.entity.ChainResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RetrofitApi {

    /**
     * Key values placed into Domain-Name headers; changing one changes the header on every
     * endpoint that uses it.
     */
    String NORMAL_DOMAIN_NAME =  "normal_domain_name";
    String TRACE_DOMAIN_NAME = "trace_domain_name";
    /**
     * Host addresses kept beside the keys; no annotation in this interface refers to them
     * directly.
     */
    String HOST = "https://traceability.tool.example";
    String TRACE_HOST = "https://203.0.113.10:3000";
    String WECHAT_API_NAME = "wechat_api_name";
    String WECHAT_API_HOST = "https://api.weixin.qq.com";

    @POST("/login")
    @Headers({"Domain-Name: " + NORMAL_DOMAIN_NAME})
    @FormUrlEncoded
    Observable <BaseResponse <Object>> loginOrRegister(@Field("phone") String phone,
                                                       @Field("code") String code);

    /**
     * The Java parameter areaCode is sent under the lowercase query name areacode.
     */
    @GET("/code")
    @Headers({"Domain-Name: " + NORMAL_DOMAIN_NAME})
    Observable <BaseResponse <String>> getVerificationCode(@Query("phone") String phone,
                                                           @Query("areacode") String areaCode);

    @POST("/makehash")
    @Headers({"Domain-Name: " + NORMAL_DOMAIN_NAME})
    @FormUrlEncoded
    Observable <BaseResponse <String>> makeHash(@Field("token") String token,
                                                @Field("url") String url);

    /**
     * Token in a header, the remaining four values as form fields.
     */
    @POST("/quality_add")
    @Headers({"Domain-Name: " + NORMAL_DOMAIN_NAME})
    @FormUrlEncoded
    Observable <BaseResponse<String>> quality_add(@Header("token") String token,
                                                  @Field("user_id") String user_id,
                                    @Field("photo") String photo,
                                                  @Field("name") String name,
                                                  @Field("position") String position);

    /**
     * POST with no body parameters, so only the token header identifies the caller.
     */
    @POST("/if_id_number")
    @Headers({"Domain-Name: " + NORMAL_DOMAIN_NAME})
    Observable <BaseResponse<String>> if_id_number(@Header("token") String token);

    @POST("/add_id")
    @Headers({"Domain-Name: " + NORMAL_DOMAIN_NAME})
    @FormUrlEncoded
    Observable <BaseResponse<String>> add_id(@Header("token") String token,
                                 @Field("full_name") String full_name,
                                 @Field("id_number") String id_number,
                                 @Field("position") String position);

    /**
     * A GET whose seven values all travel in the query string; stor_data goes out under the
     * shorter name stor.
     */
    @GET("/save")
    @Headers({"Domain-Name: " + TRACE_DOMAIN_NAME})
    Observable <ChainResponse> saveData (@Query("id") String id, @Query("pon") String pon,
                      @Query("time_g") String time_g, @Query("hash_v") String hash_v, @Query("hash_p") String hash_p,
                      @Query("stor") String stor_data, @Query("check") String check);

    @GET("/read")
    @Headers({"Domain-Name: " + TRACE_DOMAIN_NAME})
    Observable <FinishedData> getData(@Query("id") String id);


    /**
     * chain_add mixes a token header with five form fields, while the list, detail and profile
     * calls below put the token in the query string.
     */
    @POST("/chain_add")
    @Headers({"Domain-Name: " + NORMAL_DOMAIN_NAME})
    @FormUrlEncoded
    Observable <BaseResponse <String>> chain_add(@Header("token") String token,
                               @Field("video") String video,
                               @Field("content") String content,
                               @Field("user_id") String user_id,
                               @Field("quality_id") String quality_id,
                               @Field("codes") String codes);
    @POST("/checkcode")
    @Headers({"Domain-Name: " + NORMAL_DOMAIN_NAME})
    @FormUrlEncoded
    Observable <BaseResponse <String>> checkcode(@Field("number") String number);

    /**
     * The page number is sent as p, shared by chain_list, quality_list and videoList.
     */
    @GET("/chain_list")
    @Headers({"Domain-Name: " + NORMAL_DOMAIN_NAME})
    Observable <BaseResponse <Object>> chain_list(@Query("token") String token,
                                                  @Query("p") int page);


    @GET("/quality_list")
    @Headers({"Domain-Name: " + NORMAL_DOMAIN_NAME})
    Observable <BaseResponse<InspectorListInfo>> quality_list(@Query("token") String token,
                                                                   @Query("p") int page);

    @GET("/chain_detail")
    @Headers({"Domain-Name: " + NORMAL_DOMAIN_NAME})
    Observable <BaseResponse<DataDetailBean>>  chain_detail(@Query("token") String token,
                                                            @Query("id") String id);

    /**
     * Profile changes are GET requests that carry the new value and the token as query parameters.
     */
    @GET("/username")
    @Headers({"Domain-Name: " + NORMAL_DOMAIN_NAME})
    Observable <BaseResponse<String>> changeUserName(@Query("token") String token,
                                                     @Query("name") String name);

    @GET("/userposition")
    @Headers({"Domain-Name: " + NORMAL_DOMAIN_NAME})
    Observable <BaseResponse<String>> changePosition(@Query("token") String token,
                                                     @Query("position") String position);

    @GET("/userhead")
    @Headers({"Domain-Name: " + NORMAL_DOMAIN_NAME})
    Observable <BaseResponse<String>> changeAvatar(@Query("token") String token,
                                                   @Query("photo") String photo);

    @POST("/seluser")
    @Headers({"Domain-Name: " + NORMAL_DOMAIN_NAME})
    Observable <BaseResponse <Object>> seluser(@Header("token") String token);

    @GET("/videolist")
    @Headers({"Domain-Name: " + NORMAL_DOMAIN_NAME})
    Observable <BaseResponse <Object>> videoList(@Query("p") int page);

    /**
     * Sent to the WECHAT_API_NAME domain with only the code as a query parameter.
     */
    @GET("/sns/oauth2/access_token")
    @Headers({"Domain-Name: " + WECHAT_API_NAME})
    Observable <BaseResponse <Object>> access_token(@Query("code") String code);

    /**
     * A POST whose values go in the query string, as there are no form fields.
     */
    @POST("/sns/userinfo")
    @Headers({"Domain-Name: " + WECHAT_API_NAME})
    Observable <BaseResponse <Object>> userinfo(@Query("token") String token, @Query("id") String id);

}
