/*
 * Describes the server calls the app makes, each returning an RxJava Observable of the decoded
 * reply. Most replies come wrapped in BaseResponse, while the trace-server calls saveData and
 * getData return ChainResponse and FinishedData directly. Authenticated calls take the token as an
 * explicit argument instead of reading it from storage, so callers fetch it first, for example
 * from DbHelper.getToken.
 */
package com.garrania.traceabilitytool.core.http;

import com.garrania.traceabilitytool.core.bean.DataDetailBean;
import com.garrania.traceabilitytool.core.bean.FinishedData;
import com.garrania.traceabilitytool.core.bean.InspectorListInfo;
import com.garrania.traceabilitytool.model.entity.BaseResponse;
import com.garrania.traceabilitytool.model.entity.ChainResponse;

import io.reactivex.Observable;

public interface HttpHelper {

    Observable<BaseResponse<Object>> loginOrRegister(String phone, String code);
    Observable<BaseResponse<String>> getVerificationCode(String phone,String areaCode);
    Observable<BaseResponse<String>> makeHash(String token,String url);
    Observable<BaseResponse<String>> quality_add(String token, String user_id, String photo, String name, String position);
    Observable <BaseResponse<String>> if_id_number(String token);
    Observable <BaseResponse<String>> add_id(String token, String full_name, String id_number, String position);
    /**
     * All seven values are plain strings and are forwarded in this order.
     */
    Observable <ChainResponse> saveData(String id, String pon,
                                        String time_g, String hash_v, String hash_p, String stor_data, String check);
    Observable<FinishedData> getData(String id);
    Observable <BaseResponse<String>> chain_add(String token, String video, String content, String user_id, String quality_id, String codes);
    Observable <BaseResponse<String>> checkcode(String number);
    /**
     * Page numbers pass through unchanged; chain_list, quality_list and videoList share this
     * paging argument.
     */
    Observable <BaseResponse<Object>> chain_list(String token, int page);
    Observable <BaseResponse<InspectorListInfo>> quality_list(String token, int page);
    Observable <BaseResponse<DataDetailBean>>  chain_detail(String token, String id);
    Observable <BaseResponse<String>> changeUserName(String token, String name);
    Observable <BaseResponse<String>> changePosition(String token, String position);
    Observable <BaseResponse<String>> changeAvatar(String token, String photo);
    Observable <BaseResponse<Object>> videoList(int page);
    Observable <BaseResponse<Object>> seluser(String token);
}
