/*
 * Application entry point that builds the dependency graph, fills its own injected fields, then
 * starts the app-wide libraries and the local database. onCreate runs initDI, which stores the
 * static instance, injects this object through a fresh component, and then calls init. init sets
 * up folders, the QR scanner, crash reporting, switchable base URLs, the greenDAO session and the
 * Weibo SDK. getInstance, getDaoSession and getAppComponent all read state set up here, so they
 * are only usable after onCreate has run.
 */
package com.garrania.traceabilitytool.application;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.ContentProvider;
import android.database.sqlite.SQLiteDatabase;

import com.garrania.traceabilitytool.di.component.AppComponent;
import com.garrania.traceabilitytool.di.component.DaggerAppComponent;
import com.garrania.traceabilitytool.di.module.AppModule;
import com.garrania.traceabilitytool.di.module.HttpModule;
import com.garrania.traceabilitytool.greendao.DaoMaster;
import com.garrania.traceabilitytool.greendao.DaoSession;
import com.garrania.traceabilitytool.utils.FolderManager;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.tencent.bugly.crashreport.CrashReport;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class App extends Application implements HasActivityInjector {

    /**
     * Set in initDI; null until onCreate runs.
     */
    private static App instance;
    /**
     * Built lazily by getAppComponent, and a separate object from the component built in
     * injectApp, which is not kept.
     */
    private static AppComponent appComponent;
    private DaoSession mDaoSession;

    public static App getInstance() {
        return instance;
    }

    /**
     * Filled by injectApp; of these injectors only the activity one is handed out, through
     * activityInjector.
     */
    @Inject
    DispatchingAndroidInjector<Activity> activityInjector;
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    DispatchingAndroidInjector<Service> serviceInjector;
    @Inject
    DispatchingAndroidInjector<android.support.v4.app.Fragment> supportFragmentInjector;
    @Inject
    DispatchingAndroidInjector<ContentProvider> contentProviderInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        initDI();
    }

    private void initDI() {
        // Assigned before injection and init, so code reached from them can already call
        // getInstance.
        instance = this;
        injectApp();
        // Runs after injectApp, so the injected fields are set before any library starts.
        init();
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }


    protected void init() {
        FolderManager.getInstance().initDirs(this);
        ZXingLibrary.initDisplayOpinion(this);
        CrashReport.initCrashReport(getApplicationContext(), "BUGLY_APP_ID", false);
        //动态切换域名 (a system property of the same name points a domain elsewhere, e.g. at the stub server)
        RetrofitUrlManager.getInstance().putDomain("normal_domain_name", System.getProperty("normal_domain_name", "https://app-server.example"));
        // RetrofitUrlManager keeps a map from domain key to base URL, and requests tagged with a
        // key get that base URL when they run, so changing an entry here redirects them without
        // rebuilding Retrofit.
        RetrofitUrlManager.getInstance().putDomain("trace_domain_name", System.getProperty("trace_domain_name", "https://203.0.113.10:3000"));
        RetrofitUrlManager.getInstance().putDomain("wechat_api_name", "https://api.weixin.qq.com");
        // Opens the database on the calling thread, which here is the main thread during startup.
        initGreenDao();
        //微博注册
        AuthInfo authInfo = new AuthInfo(this, Constants.WEIBO_APP_KEY, Constants.WEIBO_REDIRECT_URL, Constants.WEIBO_SCOPE);
        WbSdk.install(this, authInfo);
    }

    /**
     * Opens aws_wan_android.db, creating it and its tables if absent, and keeps one DaoSession for
     * the process; the empty braces subclass OpenHelper because greenDAO declares it abstract.
     */
    private void initGreenDao() {
        // OpenHelper, unlike DevOpenHelper, drops no table when the schema version rises.
        DaoMaster.OpenHelper openHelper = new DaoMaster.OpenHelper(this, "aws_wan_android.db") {};
        SQLiteDatabase database = openHelper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(database);
        mDaoSession = daoMaster.newSession();
    }

    /**
     * Returns null until onCreate has finished initGreenDao.
     */
    public DaoSession getDaoSession() {
        return mDaoSession;
    }


    /**
     * Builds a component with the app and HTTP modules and uses it only to inject this object's
     * fields.
     */
    protected void injectApp() {
        DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .httpModule(new HttpModule())
                .build()
                .inject(this);
    }

    /**
     * 获取{@link AppComponent}
     *
     * @return AppComponent
     */
    public synchronized static AppComponent getAppComponent() {
        // Creation runs under the class lock, so concurrent first callers share one component;
        // instance must already be set by onCreate, otherwise AppModule receives null.
        if (appComponent == null) {
            appComponent = DaggerAppComponent.builder()
                    .appModule(new AppModule(instance))
                    .httpModule(new HttpModule())
                    .build();
        }
        return appComponent;
    }

}
