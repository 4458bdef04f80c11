/*
 * Implements HttpHelper by forwarding every call, with its arguments in the same order, to the
 * Retrofit-generated RetrofitApi. No scheduler, retry, error mapping or token lookup is added
 * here, so thread choice and handling of failed or error replies rest with whoever subscribes to
 * the returned Observable. Because delegation is one-to-one, a new endpoint needs a method in
 * HttpHelper, here and in RetrofitApi.
 */
package com.garrania.traceabilitytool.core.http;

import com.garrania.traceabilitytool.core.bean.DataDetailBean;
import com.garrania.traceabilitytool.core.bean.FinishedData;
import com.garrania.traceabilitytool.core.bean.InspectorListInfo;
import com.garrania.traceabilitytool.core.http.api.RetrofitApi;
import com.garrania.traceabilitytool.model.entity.BaseResponse;
import com.garrania.traceabilitytool.model.entity.ChainResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

public class HttpHelperImpl implements HttpHelper {
    /**
     * Injected once through the constructor and shared by all calls; it is never replaced
     * afterwards.
     */
    private RetrofitApi retrofitApi;
    /**
     * Package-private, so outside this package instances come from Dagger or
     * HttpHelperImpl_Factory.
     */
    @Inject
    HttpHelperImpl (RetrofitApi retrofitApi) {
        this.retrofitApi = retrofitApi;
    }

    @Override
    public Observable<BaseResponse<Object>> loginOrRegister(String phone, String code) {
        return retrofitApi.loginOrRegister(phone, code);
    }

    @Override
    public Observable<BaseResponse<String>> getVerificationCode(String phone, String areaCode) {
        return retrofitApi.getVerificationCode(phone, areaCode);
    }

    @Override
    public Observable<BaseResponse<String>> makeHash(String token, String url) {
        return retrofitApi.makeHash(token, url);
    }

    @Override
    public Observable<BaseResponse<String>> quality_add(String token, String user_id, String photo, String name, String position) {
        return retrofitApi.quality_add(token, user_id, photo, name, position);
    }

    @Override
    public Observable<BaseResponse<String>> if_id_number(String token) {
        return retrofitApi.if_id_number(token);
    }

    @Override
    public Observable<BaseResponse<String>> add_id(String token, String full_name, String id_number, String position) {
        return retrofitApi.add_id(token, full_name, id_number, position);
    }

    @Override
    public Observable<ChainResponse> saveData(String id, String pon, String time_g, String hash_v, String hash_p, String stor_data, String check) {
        // stor_data is forwarded as the value RetrofitApi sends under the query name stor, and the
        // whole call goes to the trace domain rather than the normal one.
        return retrofitApi.saveData(id, pon, time_g, hash_v,hash_p, stor_data, check);
    }

    @Override
    public Observable<FinishedData> getData(String id) {
        return retrofitApi.getData(id);
    }

    @Override
    public Observable<BaseResponse<String>> chain_add(String token, String video, String content, String user_id, String quality_id, String codes) {
        // The token goes in a request header while the other five values go in the form body, as
        // RetrofitApi declares.
        return retrofitApi.chain_add(token, video, content, user_id, quality_id, codes);
    }

    @Override
    public Observable<BaseResponse<String>> checkcode(String number) {
        return retrofitApi.checkcode(number);
    }

    @Override
    public Observable<BaseResponse<Object>> chain_list(String token, int page) {
        return retrofitApi.chain_list(token, page);
    }

    @Override
    public Observable<BaseResponse<InspectorListInfo>> quality_list(String token, int page) {
        return retrofitApi.quality_list(token, page);
    }

    @Override
    public Observable<BaseResponse <DataDetailBean>> chain_detail(String token, String id) {
        return retrofitApi.chain_detail(token, id);
    }

    @Override
    public Observable<BaseResponse<String>> changeUserName(String token, String name) {
        // Unlike chain_add, the token for this and the other profile changes travels in the query
        // string.
        return retrofitApi.changeUserName(token, name);
    }

    @Override
    public Observable<BaseResponse<String>> changePosition(String token, String position) {
        return retrofitApi.changePosition(token, position);
    }

    @Override
    public Observable<BaseResponse<String>> changeAvatar(String token, String photo) {
        return retrofitApi.changeAvatar(token, photo);
    }

    @Override
    public Observable<BaseResponse<Object>> seluser(String token) {
        // seluser sends only the token header and has no form body.
        return retrofitApi.seluser(token);
    }

    @Override
    public Observable<BaseResponse<Object>> videoList(int page) {
        return retrofitApi.videoList(page);
    }
}
