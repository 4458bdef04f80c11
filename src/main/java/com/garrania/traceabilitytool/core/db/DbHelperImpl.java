/*
 * Keeps the login record and pending traceability entries in the greenDAO session owned by the
 * application object. Saving a login replaces any earlier record, and the user id and token
 * getters read the first stored row. Queuing an entry first refreshes the shared dataList field,
 * so the list it returns is the snapshot loaded before the insert.
 */
package com.garrania.traceabilitytool.core.db;

import com.garrania.traceabilitytool.application.App;
import com.garrania.traceabilitytool.core.bean.LoginInfo;
import com.garrania.traceabilitytool.core.bean.TraceabilityData;
import com.garrania.traceabilitytool.greendao.DaoSession;

import java.util.List;

import javax.inject.Inject;

public class DbHelperImpl implements DbHelper {
    /**
     * Resolved when the helper is constructed, so App.getInstance() must already hold a session by
     * then.
     */
    private DaoSession daoSession = App.getInstance().getDaoSession();
    List<TraceabilityData> dataList;

    @Inject
    DbHelperImpl(){}
    // 存储用户信息
    @Override
    public void saveUserInfo(LoginInfo loginInfo) {
        // Clearing before inserting keeps a single login row, which the getters then read as row
        // 0.
        daoSession.getLoginInfoDao().deleteAll();
        daoSession.getLoginInfoDao().insert(loginInfo);
    }

    // 删除用户信息
    @Override
    public void deleteUserInfo() {
        daoSession.getLoginInfoDao().deleteAll();
        daoSession.getUserInfoDao().deleteAll();
    }

    //获取userId
    @Override
    public String getUserId() {
        List<LoginInfo> loginInfoList = daoSession.getLoginInfoDao().loadAll();
        String user_id = null;
        // With no stored login the method returns null rather than throwing.
        if(loginInfoList.size() > 0) {
            user_id = loginInfoList.get(0).getUser_id();
        }
        return user_id;
    }

    //获取token
    @Override
    public String getToken() {
        List<LoginInfo> loginInfoList = daoSession.getLoginInfoDao().loadAll();
        String token = null;
        if(loginInfoList.size() > 0) {
            token = loginInfoList.get(0).getToken();
        }
        return token;
    }

    //添加未完成数据到数据库
    @Override
    public List<TraceabilityData> addUnfinishedData(TraceabilityData traceabilityData) {
        //查询已存在的数据
        getAllUnfinishedData();
        //添加到数据库
        daoSession.getTraceabilityDataDao().insert(traceabilityData);
        // Loaded before the insert, so the entry just passed in is not in this list.
        return dataList;
    }

    //删除未完成数据
    @Override
    public void deleteUnfinishedData(TraceabilityData data) {
        daoSession.getTraceabilityDataDao().delete(data);
    }

    //查询已存在的数据
    @Override
    public void getAllUnfinishedData() {
        dataList = daoSession.getTraceabilityDataDao().loadAll();
    }

    //更新数据
    @Override
    public void updateData(TraceabilityData data) {
        daoSession.getTraceabilityDataDao().update(data);
    }

    //查询所有数据
    @Override
    public List<TraceabilityData> loadAllUnfinishedData() {
        return daoSession.getTraceabilityDataDao().loadAll();
    }
}
