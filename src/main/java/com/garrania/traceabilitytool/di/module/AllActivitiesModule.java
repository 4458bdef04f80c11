/*
 * Registers activity types with dagger.android so each can be injected through the activity
 * injector map. Four activities (Main, Record, PersonalInfo, Login) get a module of their own
 * installed in their subcomponent; the rest see only the application graph, such as the singleton
 * DataManager. The abstract methods are never called: only each method's annotation and return
 * type matter.
 */
package com.garrania.traceabilitytool.di.module;

import com.garrania.traceabilitytool.ui.home.IntroVideoListActivity;
import com.garrania.traceabilitytool.ui.home.VideoPlayActivity;
import com.garrania.traceabilitytool.ui.main.CountryListActivity;
import com.garrania.traceabilitytool.ui.main.IDActivity;
import com.garrania.traceabilitytool.ui.main.LoginActivity;
import com.garrania.traceabilitytool.ui.main.MainActivity;
import com.garrania.traceabilitytool.ui.main.SplashActivity;
import com.garrania.traceabilitytool.ui.main.WebActivity;
import com.garrania.traceabilitytool.ui.me.PersonalInfoActivity;
import com.garrania.traceabilitytool.ui.me.ProfileEditorActivity;
import com.garrania.traceabilitytool.ui.me.SettingActivity;
import com.garrania.traceabilitytool.ui.me.ShowDataActivity;
import com.garrania.traceabilitytool.ui.traceability.AddQualityInspectorActivity;
import com.garrania.traceabilitytool.ui.traceability.MoreInspectorActivity;
import com.garrania.traceabilitytool.ui.traceability.RecordActivity;
import com.garrania.traceabilitytool.ui.traceability.ScanCodeActivity;
import com.garrania.traceabilitytool.ui.traceability.UploadCompleteActivity;
import com.garrania.traceabilitytool.ui.traceability.UploadDataActivity;

import dagger.android.ContributesAndroidInjector;

/**
 * 功能描述: 活动Module
 */
@dagger.Module
public abstract class AllActivitiesModule {

    /**
     * Each ContributesAndroidInjector method yields a subcomponent and a map entry for its
     * activity type; an activity left out of this list cannot be injected.
     */
    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract MainActivity contributeMainActivityInjector();

    /**
     * RecordActivityModule's bindings exist only while a RecordActivity is being injected, so
     * other screens cannot ask for them.
     */
    @ContributesAndroidInjector(modules = RecordActivityModule.class)
    abstract RecordActivity contributeRecordActivityInjector();

    /**
     * PersonalInfoActivityModule is likewise confined to PersonalInfoActivity's subcomponent.
     */
    @ContributesAndroidInjector(modules = PersonalInfoActivityModule.class)
    abstract PersonalInfoActivity contributePersonalInfoActivityInjector();

    /**
     * With no module, ProfileEditorActivity can request only bindings the application graph
     * already provides.
     */
    @ContributesAndroidInjector
    abstract ProfileEditorActivity contributeProfileEditorActivityInjector();

    /**
     * LoginActivityModule is installed only here, so a binding moved out of it must be offered by
     * the application graph instead.
     */
    @ContributesAndroidInjector(modules = LoginActivityModule.class)
    abstract LoginActivity contributeLoginActivityInjector();

    @ContributesAndroidInjector
    abstract IDActivity contributeIDActivityInjector();

    @ContributesAndroidInjector
    abstract SplashActivity contributeSplashActivityInjector();

    /**
     * The traceability screens from here on use only application-level bindings; adding a module
     * to one means naming it in its annotation.
     */
    @ContributesAndroidInjector
    abstract UploadDataActivity contributeUploadDataActivityInjector();

    @ContributesAndroidInjector
    abstract AddQualityInspectorActivity contributeAddQualityInspectorActivityInjector();

    @ContributesAndroidInjector
    abstract MoreInspectorActivity contributeMoreInspectorActivityInjector();

    @ContributesAndroidInjector
    abstract ScanCodeActivity contributeScanCodeActivityInjector();

    @ContributesAndroidInjector
    abstract UploadCompleteActivity contributeUploadCompleteActivityInjector();

    @ContributesAndroidInjector
    abstract VideoPlayActivity contributeVideoPlayActivityInjector();

    @ContributesAndroidInjector
    abstract CountryListActivity contributeCountryListActivityInjector();

    @ContributesAndroidInjector
    abstract WebActivity contributeWebActivityInjector();

    @ContributesAndroidInjector
    abstract ShowDataActivity contributeShowDataActivityInjector();

    @ContributesAndroidInjector
    abstract SettingActivity contributeSettingActivityInjector();

    /**
     * A new activity needs a method like these before it can be injected; otherwise its injection
     * finds no factory for its class.
     */
    @ContributesAndroidInjector
    abstract IntroVideoListActivity contributeIntroVideoListActivityInjector();
}
