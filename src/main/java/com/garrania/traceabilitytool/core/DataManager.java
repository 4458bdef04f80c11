/*
 * Single data entry for the presenters, implementing all three helper interfaces so callers depend
 * on one type. Each method forwards to one of the three helpers given to the constructor and
 * returns its result unchanged, adding no threading, caching or error handling. Server calls go to
 * HttpHelper, the session and draft records to DbHelper, and stored settings to PreferenceHelper.
 */
package com.garrania.traceabilitytool.core;

import com.garrania.traceabilitytool.core.bean.DataDetailBean;
import com.garrania.traceabilitytool.core.bean.FinishedData;
import com.garrania.traceabilitytool.core.bean.InspectorListInfo;
import com.garrania.traceabilitytool.core.bean.LoginInfo;
import com.garrania.traceabilitytool.core.bean.TraceabilityData;
import com.garrania.traceabilitytool.core.db.DbHelper;
import com.garrania.traceabilitytool.core.http.HttpHelper;
import com.garrania.traceabilitytool.core.prefs.PreferenceHelper;
import com.garrania.traceabilitytool.model.entity.BaseResponse;
import com.garrania.traceabilitytool.model.entity.ChainResponse;

import java.util.List;

import io.reactivex.Observable;

/**
 * The one data entry for the presenters: server calls go to HttpHelper, the database to DbHelper
 * and stored settings to PreferenceHelper.
 */
public class DataManager implements HttpHelper, DbHelper, PreferenceHelper {

    private HttpHelper mHttpHelper;
    private DbHelper mDbHelper;
    private PreferenceHelper mPreferenceHelper;

    /**
     * No argument is checked; a null helper only fails when one of its forwarded methods is
     * called.
     */
    public DataManager(HttpHelper httpHelper, DbHelper dbHelper, PreferenceHelper preferencesHelper) {
        mHttpHelper = httpHelper;
        mDbHelper = dbHelper;
        mPreferenceHelper = preferencesHelper;
    }

    /**
     * Returns HttpHelper's Observable untouched, as all the server methods below do, so choosing
     * threads, subscribing and disposing is up to the caller, usually through
     * BasePresenter.addSubscribe.
     */
    @Override
    public Observable<BaseResponse<Object>> loginOrRegister(String phone, String code) {
        return mHttpHelper.loginOrRegister(phone, code);
    }

    @Override
    public Observable<BaseResponse<String>> getVerificationCode(String phone, String areaCode) {
        return mHttpHelper.getVerificationCode(phone, areaCode);
    }

    @Override
    public Observable<BaseResponse<String>> makeHash(String token, String url) {
        return mHttpHelper.makeHash(token, url);
    }

    @Override
    public Observable<BaseResponse<String>> quality_add(String token, String user_id, String photo, String name, String position) {
        return mHttpHelper.quality_add(token, user_id, photo, name, position);
    }

    @Override
    public Observable<BaseResponse<String>> if_id_number(String token) {
        return mHttpHelper.if_id_number(token);
    }

    @Override
    public Observable<BaseResponse<String>> add_id(String token, String full_name, String id_number, String position) {
        return mHttpHelper.add_id(token, full_name, id_number, position);
    }

    /**
     * Unlike the others, the answer here is a ChainResponse, not a BaseResponse.
     */
    @Override
    public Observable<ChainResponse> saveData(String id, String pon, String time_g, String hash_v, String hash_p, String stor_data, String check) {
        return mHttpHelper.saveData(id, pon, time_g, hash_v, hash_p, stor_data, check);
    }

    /**
     * The answer is a FinishedData, not wrapped in a BaseResponse.
     */
    @Override
    public Observable<FinishedData> getData(String id) {
        return mHttpHelper.getData(id);
    }

    @Override
    public Observable<BaseResponse<String>> chain_add(String token, String video, String content, String user_id, String quality_id, String codes) {
        return mHttpHelper.chain_add(token, video, content, user_id, quality_id, codes);
    }

    @Override
    public Observable<BaseResponse<String>> checkcode(String number) {
        return mHttpHelper.checkcode(number);
    }

    /**
     * The page number is passed through as given; the same holds for quality_list and videoList.
     */
    @Override
    public Observable<BaseResponse<Object>> chain_list(String token, int page) {
        return mHttpHelper.chain_list(token, page);
    }

    @Override
    public Observable<BaseResponse<InspectorListInfo>> quality_list(String token, int page) {
        return mHttpHelper.quality_list(token, page);
    }

    @Override
    public Observable<BaseResponse<DataDetailBean>> chain_detail(String token, String id) {
        return mHttpHelper.chain_detail(token, id);
    }

    @Override
    public Observable<BaseResponse<String>> changeUserName(String token, String name) {
        return mHttpHelper.changeUserName(token, name);
    }

    @Override
    public Observable<BaseResponse<String>> changePosition(String token, String position) {
        return mHttpHelper.changePosition(token, position);
    }

    @Override
    public Observable<BaseResponse<String>> changeAvatar(String token, String photo) {
        return mHttpHelper.changeAvatar(token, photo);
    }

    @Override
    public Observable<BaseResponse<Object>> videoList(int page) {
        return mHttpHelper.videoList(page);
    }

    @Override
    public Observable<BaseResponse<Object>> seluser(String token) {
        return mHttpHelper.seluser(token);
    }

    /**
     * Session calls go to the database, not to preferences.
     */
    @Override
    public void saveUserInfo(LoginInfo loginInfo) {
        mDbHelper.saveUserInfo(loginInfo);
    }

    @Override
    public void deleteUserInfo() {
        mDbHelper.deleteUserInfo();
    }

    /**
     * The user id and token come from DbHelper's stored session, while the login account and
     * password below come from preferences; clearing one store does not clear the other.
     */
    @Override
    public String getUserId() {
        return mDbHelper.getUserId();
    }

    @Override
    public String getToken() {
        return mDbHelper.getToken();
    }

    /**
     * Returns whatever list DbHelper gives back after the insert.
     */
    @Override
    public List<TraceabilityData> addUnfinishedData(TraceabilityData data) {
        return mDbHelper.addUnfinishedData(data);
    }

    @Override
    public void deleteUnfinishedData(TraceabilityData data) {
        mDbHelper.deleteUnfinishedData(data);
    }

    /**
     * Returns nothing; loadAllUnfinishedData is the call that hands the records back.
     */
    @Override
    public void getAllUnfinishedData() {
        mDbHelper.getAllUnfinishedData();
    }

    @Override
    public void updateData(TraceabilityData data) {
        mDbHelper.updateData(data);
    }

    @Override
    public List<TraceabilityData> loadAllUnfinishedData() {
        return mDbHelper.loadAllUnfinishedData();
    }

    /**
     * From here on each call goes to PreferenceHelper.
     */
    @Override
    public void setLoginAccount(String account) {
        mPreferenceHelper.setLoginAccount(account);
    }

    @Override
    public String getLoginAccount() {
        return mPreferenceHelper.getLoginAccount();
    }

    @Override
    public void setLoginPassword(String password) {
        mPreferenceHelper.setLoginPassword(password);
    }

    @Override
    public String getLoginPassword() {
        return mPreferenceHelper.getLoginPassword();
    }

    @Override
    public void setLoginStatus(boolean isLogin) {
        mPreferenceHelper.setLoginStatus(isLogin);
    }

    @Override
    public boolean getLoginStatus() {
        return mPreferenceHelper.getLoginStatus();
    }

    @Override
    public void clearLoginAccountAndPwd() {
        mPreferenceHelper.clearLoginAccountAndPwd();
    }

    /**
     * Read from preferences, not from the database or the server.
     */
    @Override
    public int getCurrentPage() {
        return mPreferenceHelper.getCurrentPage();
    }
}
