/*
 * Builds the app's object graph and injects the application and its screens. A Builder collects a
 * required AppModule and an optional HttpModule, and the private constructor runs initialize once
 * to assign every provider field. A DoubleCheck-cached network chain (OkHttp builder and client,
 * Retrofit builder and Retrofit, RetrofitApi) feeds an HttpHelper, which joins a DbHelper and a
 * PreferenceHelper to form one DataManager per component instance. inject(App) gives the
 * application five dispatching injectors, and the activity and support-fragment maps link 18
 * activity classes and 4 fragment classes to per-screen subcomponent builders. Each subcomponent,
 * once seeded and built, gives its screen a new presenter that wraps the shared DataManager.
 */
package com.garrania.traceabilitytool.di.component;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.ContentProvider;

import com.garrania.traceabilitytool.application.App;
import com.garrania.traceabilitytool.application.App_MembersInjector;
import com.garrania.traceabilitytool.base.BaseActivity_MembersInjector;
import com.garrania.traceabilitytool.base.BaseFragment_MembersInjector;
import com.garrania.traceabilitytool.core.DataManager;
import com.garrania.traceabilitytool.core.db.DbHelper;
import com.garrania.traceabilitytool.core.db.DbHelperImpl_Factory;
import com.garrania.traceabilitytool.core.http.HttpHelper;
import com.garrania.traceabilitytool.core.http.HttpHelperImpl_Factory;
import com.garrania.traceabilitytool.core.http.api.RetrofitApi;
import com.garrania.traceabilitytool.core.prefs.PreferenceHelper;
import com.garrania.traceabilitytool.core.prefs.PreferenceHelperImpl_Factory;
import com.garrania.traceabilitytool.di.module.AllActivitiesModule_ContributeAddQualityInspectorActivityInjector;
import com.garrania.traceabilitytool.di.module.AllActivitiesModule_ContributeCountryListActivityInjector;
import com.garrania.traceabilitytool.di.module.AllActivitiesModule_ContributeIDActivityInjector;
import com.garrania.traceabilitytool.di.module.AllActivitiesModule_ContributeIntroVideoListActivityInjector;
import com.garrania.traceabilitytool.di.module.AllActivitiesModule_ContributeLoginActivityInjector;
import com.garrania.traceabilitytool.di.module.AllActivitiesModule_ContributeMainActivityInjector;
import com.garrania.traceabilitytool.di.module.AllActivitiesModule_ContributeMoreInspectorActivityInjector;
import com.garrania.traceabilitytool.di.module.AllActivitiesModule_ContributePersonalInfoActivityInjector;
import com.garrania.traceabilitytool.di.module.AllActivitiesModule_ContributeProfileEditorActivityInjector;
import com.garrania.traceabilitytool.di.module.AllActivitiesModule_ContributeRecordActivityInjector;
import com.garrania.traceabilitytool.di.module.AllActivitiesModule_ContributeScanCodeActivityInjector;
import com.garrania.traceabilitytool.di.module.AllActivitiesModule_ContributeSettingActivityInjector;
import com.garrania.traceabilitytool.di.module.AllActivitiesModule_ContributeShowDataActivityInjector;
import com.garrania.traceabilitytool.di.module.AllActivitiesModule_ContributeSplashActivityInjector;
import com.garrania.traceabilitytool.di.module.AllActivitiesModule_ContributeUploadCompleteActivityInjector;
import com.garrania.traceabilitytool.di.module.AllActivitiesModule_ContributeUploadDataActivityInjector;
import com.garrania.traceabilitytool.di.module.AllActivitiesModule_ContributeVideoPlayActivityInjector;
import com.garrania.traceabilitytool.di.module.AllActivitiesModule_ContributeWebActivityInjector;
import com.garrania.traceabilitytool.di.module.AllFragmentsModule_ContributeHomeFragmentInjector;
import com.garrania.traceabilitytool.di.module.AllFragmentsModule_ContributeIncompleteFragmentInjector;
import com.garrania.traceabilitytool.di.module.AllFragmentsModule_ContributeUploadedDataFragmentInjector;
import com.garrania.traceabilitytool.di.module.AllFragmentsModule_ContributeUserFragmentInjector;
import com.garrania.traceabilitytool.di.module.AppModule;
import com.garrania.traceabilitytool.di.module.AppModule_ProvideHttpHelperFactory;
import com.garrania.traceabilitytool.di.module.AppModule_ProvideDBHelperFactory;
import com.garrania.traceabilitytool.di.module.AppModule_ProvideDataManagerFactory;
import com.garrania.traceabilitytool.di.module.AppModule_ProvidePreferencesHelperFactory;
import com.garrania.traceabilitytool.di.module.HttpModule;
import com.garrania.traceabilitytool.di.module.HttpModule_ProvideApiFactory;
import com.garrania.traceabilitytool.di.module.HttpModule_ProvideClientFactory;
import com.garrania.traceabilitytool.di.module.HttpModule_ProvideOkHttpBuilderFactory;
import com.garrania.traceabilitytool.di.module.HttpModule_ProvideRetrofitBuilderFactory;
import com.garrania.traceabilitytool.di.module.HttpModule_ProvideRetrofitFactory;
import com.garrania.traceabilitytool.presenter.AddQualityInspectorPresenter;
import com.garrania.traceabilitytool.presenter.CountryListPresenter;
import com.garrania.traceabilitytool.presenter.HomePresenter;
import com.garrania.traceabilitytool.presenter.IDPresenter;
import com.garrania.traceabilitytool.presenter.InCompletePresenter;
import com.garrania.traceabilitytool.presenter.IntroVideoPresenter;
import com.garrania.traceabilitytool.presenter.LoginPresenter;
import com.garrania.traceabilitytool.presenter.MainPresenter;
import com.garrania.traceabilitytool.presenter.MoreInspectorPresenter;
import com.garrania.traceabilitytool.presenter.PersonalInfoPresenter;
import com.garrania.traceabilitytool.presenter.ProfileEditorPresenter;
import com.garrania.traceabilitytool.presenter.RecordPresenter;
import com.garrania.traceabilitytool.presenter.ScanCodePresenter;
import com.garrania.traceabilitytool.presenter.SettingPresenter;
import com.garrania.traceabilitytool.presenter.ShowDataPresenter;
import com.garrania.traceabilitytool.presenter.SplashPresenter;
import com.garrania.traceabilitytool.presenter.UploadCompletePresenter;
import com.garrania.traceabilitytool.presenter.UploadDataPresenter;
import com.garrania.traceabilitytool.presenter.UploadedDataPresenter;
import com.garrania.traceabilitytool.presenter.UserPresenter;
import com.garrania.traceabilitytool.presenter.VideoPlayPresenter;
import com.garrania.traceabilitytool.presenter.WebPresenter;
import com.garrania.traceabilitytool.ui.home.HomeFragment;
import com.garrania.traceabilitytool.ui.home.IntroVideoListActivity;
import com.garrania.traceabilitytool.ui.home.VideoPlayActivity;
import com.garrania.traceabilitytool.ui.main.CountryListActivity;
import com.garrania.traceabilitytool.ui.main.IDActivity;
import com.garrania.traceabilitytool.ui.main.LoginActivity;
import com.garrania.traceabilitytool.ui.main.MainActivity;
import com.garrania.traceabilitytool.ui.main.SplashActivity;
import com.garrania.traceabilitytool.ui.main.WebActivity;
import com.garrania.traceabilitytool.ui.me.IncompleteFragment;
import com.garrania.traceabilitytool.ui.me.PersonalInfoActivity;
import com.garrania.traceabilitytool.ui.me.ProfileEditorActivity;
import com.garrania.traceabilitytool.ui.me.SettingActivity;
import com.garrania.traceabilitytool.ui.me.ShowDataActivity;
import com.garrania.traceabilitytool.ui.me.UploadedDataFragment;
import com.garrania.traceabilitytool.ui.me.UserFragment;
import com.garrania.traceabilitytool.ui.traceability.AddQualityInspectorActivity;
import com.garrania.traceabilitytool.ui.traceability.MoreInspectorActivity;
import com.garrania.traceabilitytool.ui.traceability.RecordActivity;
import com.garrania.traceabilitytool.ui.traceability.ScanCodeActivity;
import com.garrania.traceabilitytool.ui.traceability.UploadCompleteActivity;
import com.garrania.traceabilitytool.ui.traceability.UploadDataActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements AppComponent and can only be made through builder(), because the constructor is
 * private. After construction, all state sits in provider fields that initialize assigns once.
 * Nested builder and subcomponent classes are inner classes, so they read these fields directly.
 */
@SuppressWarnings("unused")
public final class DaggerAppComponent implements AppComponent {
  /**
   * The eighteen activity builder providers that follow are each assigned in initialize and return
   * a new, unseeded builder on every get. Each field is also used as a map value in
   * getMapOfClassOfAndProviderOfFactoryOf, so adding an activity needs a field, an initialize
   * entry and a put there.
   */
  private Provider<AllActivitiesModule_ContributeMainActivityInjector.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<AllActivitiesModule_ContributeRecordActivityInjector.RecordActivitySubcomponent.Builder>
      recordActivitySubcomponentBuilderProvider;

  private Provider<AllActivitiesModule_ContributePersonalInfoActivityInjector.PersonalInfoActivitySubcomponent.Builder>
      personalInfoActivitySubcomponentBuilderProvider;

  private Provider<AllActivitiesModule_ContributeProfileEditorActivityInjector.ProfileEditorActivitySubcomponent.Builder>
      profileEditorActivitySubcomponentBuilderProvider;

  private Provider<AllActivitiesModule_ContributeLoginActivityInjector.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<AllActivitiesModule_ContributeIDActivityInjector.IDActivitySubcomponent.Builder>
      iDActivitySubcomponentBuilderProvider;

  private Provider<AllActivitiesModule_ContributeSplashActivityInjector.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  private Provider<AllActivitiesModule_ContributeUploadDataActivityInjector.UploadDataActivitySubcomponent.Builder>
      uploadDataActivitySubcomponentBuilderProvider;

  private Provider<AllActivitiesModule_ContributeAddQualityInspectorActivityInjector.AddQualityInspectorActivitySubcomponent.Builder>
      addQualityInspectorActivitySubcomponentBuilderProvider;

  private Provider<AllActivitiesModule_ContributeMoreInspectorActivityInjector.MoreInspectorActivitySubcomponent.Builder>
      moreInspectorActivitySubcomponentBuilderProvider;

  private Provider<AllActivitiesModule_ContributeScanCodeActivityInjector.ScanCodeActivitySubcomponent.Builder>
      scanCodeActivitySubcomponentBuilderProvider;

  private Provider<AllActivitiesModule_ContributeUploadCompleteActivityInjector.UploadCompleteActivitySubcomponent.Builder>
      uploadCompleteActivitySubcomponentBuilderProvider;

  private Provider<AllActivitiesModule_ContributeVideoPlayActivityInjector.VideoPlayActivitySubcomponent.Builder>
      videoPlayActivitySubcomponentBuilderProvider;

  private Provider<AllActivitiesModule_ContributeCountryListActivityInjector.CountryListActivitySubcomponent.Builder>
      countryListActivitySubcomponentBuilderProvider;

  private Provider<AllActivitiesModule_ContributeWebActivityInjector.WebActivitySubcomponent.Builder>
      webActivitySubcomponentBuilderProvider;

  private Provider<AllActivitiesModule_ContributeShowDataActivityInjector.ShowDataActivitySubcomponent.Builder>
      showDataActivitySubcomponentBuilderProvider;

  private Provider<AllActivitiesModule_ContributeSettingActivityInjector.SettingActivitySubcomponent.Builder>
      settingActivitySubcomponentBuilderProvider;

  private Provider<AllActivitiesModule_ContributeIntroVideoListActivityInjector.IntroVideoListActivitySubcomponent.Builder>
      introVideoListActivitySubcomponentBuilderProvider;

  /**
   * The four fragment builder providers work like the activity ones. They are keyed by
   * support-library fragment classes in getMapOfClassOfAndProviderOfFactoryOf2, not in the empty
   * framework Fragment map.
   */
  private Provider<AllFragmentsModule_ContributeHomeFragmentInjector.HomeFragmentSubcomponent.Builder>
      homeFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeUserFragmentInjector.UserFragmentSubcomponent.Builder>
      userFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeIncompleteFragmentInjector.IncompleteFragmentSubcomponent.Builder>
      incompleteFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeUploadedDataFragmentInjector.UploadedDataFragmentSubcomponent.Builder>
      uploadedDataFragmentSubcomponentBuilderProvider;

  /**
   * The network providers from here on are wrapped in DoubleCheck in initialize. Each one builds
   * its object on the first get and returns that same object afterwards, for as long as this
   * component lives.
   */
  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  /**
   * In this class it is read only by the client factory, as the OkHttpClient.Builder behind
   * provideClientProvider.
   */
  private Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider;

  /**
   * Passed with the Retrofit builder provider into HttpModule_ProvideRetrofitFactory. The Retrofit
   * it yields is therefore linked to this cached client.
   */
  private Provider<OkHttpClient> provideClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * The last link of the network chain. In this class only httpHelperImplProvider reads it.
   */
  private Provider<RetrofitApi> provideApiProvider;

  /**
   * Held as the concrete factory type and not wrapped in DoubleCheck, so by itself it makes a new
   * HttpHelperImpl on each get. Here it is read only through provideHttpHelperProvider, which
   * caches the HttpHelper it returns.
   */
  private HttpHelperImpl_Factory httpHelperImplProvider;

  private Provider<HttpHelper> provideHttpHelperProvider;

  /**
   * Built from a factory that takes no arguments and cached, so the database helper depends on
   * nothing else in this graph.
   */
  private Provider<DbHelper> provideDBHelperProvider;

  /**
   * Built the same way as the database helper: a factory with no arguments, wrapped in
   * DoubleCheck.
   */
  private Provider<PreferenceHelper> providePreferencesHelperProvider;

  /**
   * The single source of DataManager. getDataManager and every presenter made by the subcomponents
   * read it, and DoubleCheck makes them all see the same instance.
   */
  private Provider<DataManager> provideDataManagerProvider;

  /**
   * Private, so the checks in Builder.build always run first. By the time initialize reads
   * builder.httpModule and builder.appModule, both are non-null.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new Builder on each call with neither module set. The caller must supply an
   * AppModule before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new map on each call, keying each activity class to the provider of its subcomponent
   * builder. The size hint 18 equals the number of put calls. The raw Provider casts let a
   * provider of a concrete Builder stand in the map as a provider of AndroidInjector.Factory, with
   * no generic check at compile time.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(18)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(RecordActivity.class, (Provider) recordActivitySubcomponentBuilderProvider)
        .put(PersonalInfoActivity.class, (Provider) personalInfoActivitySubcomponentBuilderProvider)
        .put(
            ProfileEditorActivity.class,
            (Provider) profileEditorActivitySubcomponentBuilderProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
        .put(IDActivity.class, (Provider) iDActivitySubcomponentBuilderProvider)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .put(UploadDataActivity.class, (Provider) uploadDataActivitySubcomponentBuilderProvider)
        .put(
            AddQualityInspectorActivity.class,
            (Provider) addQualityInspectorActivitySubcomponentBuilderProvider)
        .put(
            MoreInspectorActivity.class,
            (Provider) moreInspectorActivitySubcomponentBuilderProvider)
        .put(ScanCodeActivity.class, (Provider) scanCodeActivitySubcomponentBuilderProvider)
        .put(
            UploadCompleteActivity.class,
            (Provider) uploadCompleteActivitySubcomponentBuilderProvider)
        .put(VideoPlayActivity.class, (Provider) videoPlayActivitySubcomponentBuilderProvider)
        .put(
            CountryListActivity.class,
            (Provider) countryListActivitySubcomponentBuilderProvider)
        .put(WebActivity.class, (Provider) webActivitySubcomponentBuilderProvider)
        .put(ShowDataActivity.class, (Provider) showDataActivitySubcomponentBuilderProvider)
        .put(SettingActivity.class, (Provider) settingActivitySubcomponentBuilderProvider)
        .put(
            IntroVideoListActivity.class,
            (Provider) introVideoListActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Wraps the activity map in a DispatchingAndroidInjector. Each call creates a new map and a new
   * injector, and injectApp calls it once.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Framework android.app fragments get an injector over an empty immutable map, so no framework
   * fragment class has a binding here.
   */
  private DispatchingAndroidInjector<Fragment>
      getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections
            .<Class<? extends Fragment>,
                Provider<AndroidInjector.Factory<? extends Fragment>>>
                emptyMap());
  }

  /**
   * Built like the activity map, but keyed by android.support.v4.app.Fragment subclasses. Its four
   * entries match the size hint of 4.
   */
  private Map<Class<? extends android.support.v4.app.Fragment>,
          Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
      getMapOfClassOfAndProviderOfFactoryOf2() {
    return MapBuilder
        .<Class<? extends android.support.v4.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
            newMapBuilder(4)
        .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
        .put(UserFragment.class, (Provider) userFragmentSubcomponentBuilderProvider)
        .put(IncompleteFragment.class, (Provider) incompleteFragmentSubcomponentBuilderProvider)
        .put(
            UploadedDataFragment.class,
            (Provider) uploadedDataFragmentSubcomponentBuilderProvider)
        .build();
  }

  /**
   * This support-fragment injector goes to the App and to every activity at injection time. Each
   * call builds a fresh map and injector, so activities never share one instance.
   */
  private DispatchingAndroidInjector<android.support.v4.app.Fragment>
      getDispatchingAndroidInjectorOfFragment2() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf2());
  }

  /**
   * Services have nothing bound. The injector is built over Collections.emptyMap, so no Service
   * class has a binding.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections
            .<Class<? extends Service>,
                Provider<AndroidInjector.Factory<? extends Service>>>
                emptyMap());
  }

  /**
   * ContentProvider injection also has an empty binding map, like the service injector above.
   */
  private DispatchingAndroidInjector<ContentProvider>
      getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections
            .<Class<? extends ContentProvider>,
                Provider<AndroidInjector.Factory<? extends ContentProvider>>>
                emptyMap());
  }

  /**
   * Runs once, from the constructor, and sets every provider field. Order matters in the
   * DoubleCheck chain: each factory call receives the current value of the fields it depends on. A
   * field must therefore be assigned before it is passed; moving provideApiProvider above
   * provideRetrofitProvider would pass null into HttpModule_ProvideApiFactory.create. No object in
   * the graph is built here; DoubleCheck defers creation to the first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Not cached, so each get returns a new MainActivitySubcomponentBuilder. Every injected
    // MainActivity instance therefore gets its own subcomponent.
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<
            AllActivitiesModule_ContributeMainActivityInjector.MainActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_ContributeMainActivityInjector.MainActivitySubcomponent
                  .Builder
              get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    // Same uncached pattern as the main activity provider. Each RecordActivity injection starts
    // from a new builder.
    this.recordActivitySubcomponentBuilderProvider =
        new Provider<
            AllActivitiesModule_ContributeRecordActivityInjector.RecordActivitySubcomponent
                .Builder>() {
          @Override
          public AllActivitiesModule_ContributeRecordActivityInjector.RecordActivitySubcomponent
                  .Builder
              get() {
            return new RecordActivitySubcomponentBuilder();
          }
        };
    this.personalInfoActivitySubcomponentBuilderProvider =
        new Provider<
            AllActivitiesModule_ContributePersonalInfoActivityInjector
                .PersonalInfoActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_ContributePersonalInfoActivityInjector
                  .PersonalInfoActivitySubcomponent.Builder
              get() {
            return new PersonalInfoActivitySubcomponentBuilder();
          }
        };
    // Each get returns a new ProfileEditorActivitySubcomponentBuilder, which builds an
    // implementation with its own new presenter.
    this.profileEditorActivitySubcomponentBuilderProvider =
        new Provider<
            AllActivitiesModule_ContributeProfileEditorActivityInjector
                .ProfileEditorActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_ContributeProfileEditorActivityInjector
                  .ProfileEditorActivitySubcomponent.Builder
              get() {
            return new ProfileEditorActivitySubcomponentBuilder();
          }
        };
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<
            AllActivitiesModule_ContributeLoginActivityInjector.LoginActivitySubcomponent
                .Builder>() {
          @Override
          public AllActivitiesModule_ContributeLoginActivityInjector.LoginActivitySubcomponent
                  .Builder
              get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    this.iDActivitySubcomponentBuilderProvider =
        new Provider<
            AllActivitiesModule_ContributeIDActivityInjector.IDActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_ContributeIDActivityInjector.IDActivitySubcomponent.Builder
              get() {
            return new IDActivitySubcomponentBuilder();
          }
        };
    this.splashActivitySubcomponentBuilderProvider =
        new Provider<
            AllActivitiesModule_ContributeSplashActivityInjector.SplashActivitySubcomponent
                .Builder>() {
          @Override
          public AllActivitiesModule_ContributeSplashActivityInjector.SplashActivitySubcomponent
                  .Builder
              get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    this.uploadDataActivitySubcomponentBuilderProvider =
        new Provider<
            AllActivitiesModule_ContributeUploadDataActivityInjector.UploadDataActivitySubcomponent
                .Builder>() {
          @Override
          public AllActivitiesModule_ContributeUploadDataActivityInjector
                  .UploadDataActivitySubcomponent.Builder
              get() {
            return new UploadDataActivitySubcomponentBuilder();
          }
        };
    this.addQualityInspectorActivitySubcomponentBuilderProvider =
        new Provider<
            AllActivitiesModule_ContributeAddQualityInspectorActivityInjector
                .AddQualityInspectorActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_ContributeAddQualityInspectorActivityInjector
                  .AddQualityInspectorActivitySubcomponent.Builder
              get() {
            return new AddQualityInspectorActivitySubcomponentBuilder();
          }
        };
    this.moreInspectorActivitySubcomponentBuilderProvider =
        new Provider<
            AllActivitiesModule_ContributeMoreInspectorActivityInjector
                .MoreInspectorActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_ContributeMoreInspectorActivityInjector
                  .MoreInspectorActivitySubcomponent.Builder
              get() {
            return new MoreInspectorActivitySubcomponentBuilder();
          }
        };
    // Scan-code activities also receive a new builder per request, so seeding one never affects
    // another.
    this.scanCodeActivitySubcomponentBuilderProvider =
        new Provider<
            AllActivitiesModule_ContributeScanCodeActivityInjector.ScanCodeActivitySubcomponent
                .Builder>() {
          @Override
          public AllActivitiesModule_ContributeScanCodeActivityInjector.ScanCodeActivitySubcomponent
                  .Builder
              get() {
            return new ScanCodeActivitySubcomponentBuilder();
          }
        };
    this.uploadCompleteActivitySubcomponentBuilderProvider =
        new Provider<
            AllActivitiesModule_ContributeUploadCompleteActivityInjector
                .UploadCompleteActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_ContributeUploadCompleteActivityInjector
                  .UploadCompleteActivitySubcomponent.Builder
              get() {
            return new UploadCompleteActivitySubcomponentBuilder();
          }
        };
    this.videoPlayActivitySubcomponentBuilderProvider =
        new Provider<
            AllActivitiesModule_ContributeVideoPlayActivityInjector.VideoPlayActivitySubcomponent
                .Builder>() {
          @Override
          public AllActivitiesModule_ContributeVideoPlayActivityInjector.VideoPlayActivitySubcomponent
                  .Builder
              get() {
            return new VideoPlayActivitySubcomponentBuilder();
          }
        };
    this.countryListActivitySubcomponentBuilderProvider =
        new Provider<
            AllActivitiesModule_ContributeCountryListActivityInjector.CountryListActivitySubcomponent
                .Builder>() {
          @Override
          public AllActivitiesModule_ContributeCountryListActivityInjector
                  .CountryListActivitySubcomponent.Builder
              get() {
            return new CountryListActivitySubcomponentBuilder();
          }
        };
    this.webActivitySubcomponentBuilderProvider =
        new Provider<
            AllActivitiesModule_ContributeWebActivityInjector.WebActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_ContributeWebActivityInjector.WebActivitySubcomponent.Builder
              get() {
            return new WebActivitySubcomponentBuilder();
          }
        };
    this.showDataActivitySubcomponentBuilderProvider =
        new Provider<
            AllActivitiesModule_ContributeShowDataActivityInjector.ShowDataActivitySubcomponent
                .Builder>() {
          @Override
          public AllActivitiesModule_ContributeShowDataActivityInjector.ShowDataActivitySubcomponent
                  .Builder
              get() {
            return new ShowDataActivitySubcomponentBuilder();
          }
        };
    this.settingActivitySubcomponentBuilderProvider =
        new Provider<
            AllActivitiesModule_ContributeSettingActivityInjector.SettingActivitySubcomponent
                .Builder>() {
          @Override
          public AllActivitiesModule_ContributeSettingActivityInjector.SettingActivitySubcomponent
                  .Builder
              get() {
            return new SettingActivitySubcomponentBuilder();
          }
        };
    this.introVideoListActivitySubcomponentBuilderProvider =
        new Provider<
            AllActivitiesModule_ContributeIntroVideoListActivityInjector
                .IntroVideoListActivitySubcomponent.Builder>() {
          @Override
          public AllActivitiesModule_ContributeIntroVideoListActivityInjector
                  .IntroVideoListActivitySubcomponent.Builder
              get() {
            return new IntroVideoListActivitySubcomponentBuilder();
          }
        };
    // The fragment builder providers follow the same uncached pattern. They are reached only
    // through the support-fragment map, not the framework one.
    this.homeFragmentSubcomponentBuilderProvider =
        new Provider<
            AllFragmentsModule_ContributeHomeFragmentInjector.HomeFragmentSubcomponent.Builder>() {
          @Override
          public AllFragmentsModule_ContributeHomeFragmentInjector.HomeFragmentSubcomponent
                  .Builder
              get() {
            return new HomeFragmentSubcomponentBuilder();
          }
        };
    this.userFragmentSubcomponentBuilderProvider =
        new Provider<
            AllFragmentsModule_ContributeUserFragmentInjector.UserFragmentSubcomponent.Builder>() {
          @Override
          public AllFragmentsModule_ContributeUserFragmentInjector.UserFragmentSubcomponent.Builder
              get() {
            return new UserFragmentSubcomponentBuilder();
          }
        };
    this.incompleteFragmentSubcomponentBuilderProvider =
        new Provider<
            AllFragmentsModule_ContributeIncompleteFragmentInjector
                .IncompleteFragmentSubcomponent.Builder>() {
          @Override
          public AllFragmentsModule_ContributeIncompleteFragmentInjector
                  .IncompleteFragmentSubcomponent.Builder
              get() {
            return new IncompleteFragmentSubcomponentBuilder();
          }
        };
    this.uploadedDataFragmentSubcomponentBuilderProvider =
        new Provider<
            AllFragmentsModule_ContributeUploadedDataFragmentInjector
                .UploadedDataFragmentSubcomponent.Builder>() {
          @Override
          public AllFragmentsModule_ContributeUploadedDataFragmentInjector
                  .UploadedDataFragmentSubcomponent.Builder
              get() {
            return new UploadedDataFragmentSubcomponentBuilder();
          }
        };
    // The Retrofit.Builder comes from the HttpModule alone and has no dependencies in this graph.
    this.provideRetrofitBuilderProvider =
        DoubleCheck.provider(HttpModule_ProvideRetrofitBuilderFactory.create(builder.httpModule));
    // The OkHttpClient.Builder likewise depends only on the HttpModule, and DoubleCheck caches it
    // like the Retrofit builder.
    this.provideOkHttpBuilderProvider =
        DoubleCheck.provider(HttpModule_ProvideOkHttpBuilderFactory.create(builder.httpModule));
    // Depends on provideOkHttpBuilderProvider, so that field must already be assigned. The client
    // is created on the first get and reused afterwards.
    this.provideClientProvider =
        DoubleCheck.provider(
            HttpModule_ProvideClientFactory.create(
                builder.httpModule, provideOkHttpBuilderProvider));
    // Takes both the Retrofit builder provider and the client provider, so both must be set above
    // this line. The resulting Retrofit is cached once built.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            HttpModule_ProvideRetrofitFactory.create(
                builder.httpModule, provideRetrofitBuilderProvider, provideClientProvider));
    // RetrofitApi comes from the cached Retrofit, so repeated gets return one API object per
    // component.
    this.provideApiProvider =
        DoubleCheck.provider(
            HttpModule_ProvideApiFactory.create(builder.httpModule, provideRetrofitProvider));
    // Unlike the providers around it, this factory is stored without DoubleCheck. Caching comes
    // only from the HttpHelper provider below.
    this.httpHelperImplProvider = HttpHelperImpl_Factory.create(provideApiProvider);
    // AppModule turns the HttpHelperImpl provider into an HttpHelper, and the outer DoubleCheck
    // caches whatever that returns.
    this.provideHttpHelperProvider =
        DoubleCheck.provider(
            AppModule_ProvideHttpHelperFactory.create(
                builder.appModule, httpHelperImplProvider));
    // DbHelperImpl_Factory.create() is called inline with no arguments, so the DbHelper needs
    // nothing from the network chain.
    this.provideDBHelperProvider =
        DoubleCheck.provider(
            AppModule_ProvideDBHelperFactory.create(
                builder.appModule, DbHelperImpl_Factory.create()));
    // Preferences follow the database pattern: an inline factory with no arguments, passed through
    // AppModule and cached.
    this.providePreferencesHelperProvider =
        DoubleCheck.provider(
            AppModule_ProvidePreferencesHelperFactory.create(
                builder.appModule, PreferenceHelperImpl_Factory.create()));
    // Must stay last: it reads the three helper provider fields, which must already be set. The
    // DataManager is created on the first get, from getDataManager or from any presenter factory.
    this.provideDataManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideDataManagerFactory.create(
                builder.appModule,
                provideHttpHelperProvider,
                provideDBHelperProvider,
                providePreferencesHelperProvider));
  }

  /**
   * Delegates to injectApp, and the instance it returns is not used.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Returns the cached DataManager, so every call on one component yields the same object. A
   * second component built from another Builder would hold its own.
   */
  @Override
  public DataManager getDataManager() {
    return provideDataManagerProvider.get();
  }

  /**
   * Sets the five dispatching injectors on the App one after another. Each getter makes a new
   * injector, so the App's instances are separate from those later given to activities.
   */
  private App injectApp(App instance) {
    App_MembersInjector.injectActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    App_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    App_MembersInjector.injectSupportFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment2());
    App_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    App_MembersInjector.injectContentProviderInjector(
        instance, getDispatchingAndroidInjectorOfContentProvider());
    return instance;
  }

  /**
   * Collects modules before the component exists. Calling build twice on one Builder gives two
   * components that share the module objects but have separate cached providers, and so separate
   * DataManagers.
   */
  public static final class Builder {
    /**
     * May stay unset, because build then substitutes a new HttpModule.
     */
    private HttpModule httpModule;

    /**
     * Required; build throws IllegalStateException if appModule was never called.
     */
    private AppModule appModule;

    private Builder() {}

    /**
     * Sets httpModule to its default before checking appModule. For example, builder().build()
     * first assigns a new HttpModule and then throws IllegalStateException with AppModule's
     * canonical name followed by " must be set".
     */
    public AppComponent build() {
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Rejects null at once through Preconditions.checkNotNull. A null module therefore fails in
     * this setter, not later in build.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * A module passed here replaces the default that build would create. Null is rejected the same
     * way as for appModule.
     */
    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }
  }

  /**
   * Holds the MainActivity to be injected. build refuses to go on until seedInstance has been
   * called.
   */
  private final class MainActivitySubcomponentBuilder
      extends AllActivitiesModule_ContributeMainActivityInjector.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    /**
     * Null is rejected at seeding, so a null seedInstance in build can only mean seedInstance was
     * never called.
     */
    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AllActivitiesModule_ContributeMainActivityInjector.MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }
  }

  /**
   * An inner class, so it reads provideDataManagerProvider from the enclosing component. Its
   * constructor stores nothing from the builder.
   */
  private final class MainActivitySubcomponentImpl
      implements AllActivitiesModule_ContributeMainActivityInjector.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    /**
     * Each call makes a new MainPresenter around the shared DataManager. Two MainActivity
     * instances never share a presenter, but they do share data access.
     */
    private MainPresenter getMainPresenter() {
      return new MainPresenter(provideDataManagerProvider.get());
    }

    /**
     * Gives the activity a freshly built support-fragment injector and then a new presenter, both
     * through BaseActivity_MembersInjector, and returns the same instance.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectMPresenter(instance, getMainPresenter());
      return instance;
    }
  }

  /**
   * Builder for RecordActivity; the same seed-then-build rule applies as for the main activity.
   */
  private final class RecordActivitySubcomponentBuilder
      extends AllActivitiesModule_ContributeRecordActivityInjector.RecordActivitySubcomponent
          .Builder {
    private RecordActivity seedInstance;

    @Override
    public void seedInstance(RecordActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * Without a prior seedInstance call, this throws IllegalStateException whose message is
     * RecordActivity's canonical name followed by " must be set".
     */
    @Override
    public AllActivitiesModule_ContributeRecordActivityInjector.RecordActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RecordActivity.class.getCanonicalName() + " must be set");
      }
      return new RecordActivitySubcomponentImpl(this);
    }
  }

  private final class RecordActivitySubcomponentImpl
      implements AllActivitiesModule_ContributeRecordActivityInjector.RecordActivitySubcomponent {
    private RecordActivitySubcomponentImpl(RecordActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(RecordActivity arg0) {
      injectRecordActivity(arg0);
    }

    /**
     * RecordPresenter is created new for each injection, wrapping the component's single
     * DataManager.
     */
    private RecordPresenter getRecordPresenter() {
      return new RecordPresenter(provideDataManagerProvider.get());
    }

    /**
     * Like the other activity injections, this sets the support-fragment injector before the
     * presenter.
     */
    private RecordActivity injectRecordActivity(RecordActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectMPresenter(instance, getRecordPresenter());
      return instance;
    }
  }

  /**
   * Builder for PersonalInfoActivity, obtained through the activity map whenever such an activity
   * is injected.
   */
  private final class PersonalInfoActivitySubcomponentBuilder
      extends AllActivitiesModule_ContributePersonalInfoActivityInjector
          .PersonalInfoActivitySubcomponent.Builder {
    private PersonalInfoActivity seedInstance;

    @Override
    public void seedInstance(PersonalInfoActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * Throws IllegalStateException if the activity was never seeded; a null seed would already
     * have failed in seedInstance.
     */
    @Override
    public AllActivitiesModule_ContributePersonalInfoActivityInjector
        .PersonalInfoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            PersonalInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new PersonalInfoActivitySubcomponentImpl(this);
    }
  }

  private final class PersonalInfoActivitySubcomponentImpl
      implements AllActivitiesModule_ContributePersonalInfoActivityInjector
          .PersonalInfoActivitySubcomponent {
    private PersonalInfoActivitySubcomponentImpl(PersonalInfoActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(PersonalInfoActivity arg0) {
      injectPersonalInfoActivity(arg0);
    }

    /**
     * Each PersonalInfoActivity gets its own PersonalInfoPresenter, and all of them share the
     * component-wide DataManager.
     */
    private PersonalInfoPresenter getPersonalInfoPresenter() {
      return new PersonalInfoPresenter(provideDataManagerProvider.get());
    }

    private PersonalInfoActivity injectPersonalInfoActivity(PersonalInfoActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectMPresenter(instance, getPersonalInfoPresenter());
      return instance;
    }
  }

  /**
   * Builder for ProfileEditorActivity. It keeps the seeded instance only to check in build that
   * seeding happened.
   */
  private final class ProfileEditorActivitySubcomponentBuilder
      extends AllActivitiesModule_ContributeProfileEditorActivityInjector
          .ProfileEditorActivitySubcomponent.Builder {
    private ProfileEditorActivity seedInstance;

    @Override
    public void seedInstance(ProfileEditorActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AllActivitiesModule_ContributeProfileEditorActivityInjector
        .ProfileEditorActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ProfileEditorActivity.class.getCanonicalName() + " must be set");
      }
      return new ProfileEditorActivitySubcomponentImpl(this);
    }
  }

  /**
   * Reads the enclosing component's DataManager provider to build its presenter; nothing is cached
   * inside this class.
   */
  private final class ProfileEditorActivitySubcomponentImpl
      implements AllActivitiesModule_ContributeProfileEditorActivityInjector
          .ProfileEditorActivitySubcomponent {
    private ProfileEditorActivitySubcomponentImpl(
        ProfileEditorActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ProfileEditorActivity arg0) {
      injectProfileEditorActivity(arg0);
    }

    /**
     * A new ProfileEditorPresenter per call; calling the DataManager provider again returns the
     * cached instance rather than building a new one.
     */
    private ProfileEditorPresenter getProfileEditorPresenter() {
      return new ProfileEditorPresenter(provideDataManagerProvider.get());
    }

    private ProfileEditorActivity injectProfileEditorActivity(ProfileEditorActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectMPresenter(instance, getProfileEditorPresenter());
      return instance;
    }
  }

  /**
   * Builder for LoginActivity, created new each time the login entry in the activity map is asked
   * for a factory.
   */
  private final class LoginActivitySubcomponentBuilder
      extends AllActivitiesModule_ContributeLoginActivityInjector.LoginActivitySubcomponent
          .Builder {
    private LoginActivity seedInstance;

    @Override
    public void seedInstance(LoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * If seedInstance was skipped, build stops with an IllegalStateException naming LoginActivity.
     */
    @Override
    public AllActivitiesModule_ContributeLoginActivityInjector.LoginActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }
  }

  private final class LoginActivitySubcomponentImpl
      implements AllActivitiesModule_ContributeLoginActivityInjector.LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(LoginActivity arg0) {
      injectLoginActivity(arg0);
    }

    /**
     * LoginPresenter gets the same DataManager that getDataManager returns to outside callers of
     * this component.
     */
    private LoginPresenter getLoginPresenter() {
      return new LoginPresenter(provideDataManagerProvider.get());
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
      return instance;
    }
  }

  /**
   * Builder for IDActivity; like every builder here, it accepts exactly one non-null seed before
   * build.
   */
  private final class IDActivitySubcomponentBuilder
      extends AllActivitiesModule_ContributeIDActivityInjector.IDActivitySubcomponent.Builder {
    private IDActivity seedInstance;

    @Override
    public void seedInstance(IDActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AllActivitiesModule_ContributeIDActivityInjector.IDActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(IDActivity.class.getCanonicalName() + " must be set");
      }
      return new IDActivitySubcomponentImpl(this);
    }
  }

  private final class IDActivitySubcomponentImpl
      implements AllActivitiesModule_ContributeIDActivityInjector.IDActivitySubcomponent {
    private IDActivitySubcomponentImpl(IDActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(IDActivity arg0) {
      injectIDActivity(arg0);
    }

    /**
     * IDPresenter is built fresh for each IDActivity and shares the component's DataManager.
     */
    private IDPresenter getIDPresenter() {
      return new IDPresenter(provideDataManagerProvider.get());
    }

    /**
     * Assigns two values through BaseActivity_MembersInjector, the support-fragment injector and
     * the IDPresenter, then returns the activity unchanged otherwise.
     */
    private IDActivity injectIDActivity(IDActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectMPresenter(instance, getIDPresenter());
      return instance;
    }
  }

  /**
   * Builder for SplashActivity; it follows the same seed-then-build contract as the others.
   */
  private final class SplashActivitySubcomponentBuilder
      extends AllActivitiesModule_ContributeSplashActivityInjector.SplashActivitySubcomponent
          .Builder {
    private SplashActivity seedInstance;

    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AllActivitiesModule_ContributeSplashActivityInjector.SplashActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }
  }

  private final class SplashActivitySubcomponentImpl
      implements AllActivitiesModule_ContributeSplashActivityInjector.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity(arg0);
    }

    /**
     * SplashPresenter's DataManager is the same cached instance used by every other presenter of
     * this component.
     */
    private SplashPresenter getSplashPresenter() {
      return new SplashPresenter(provideDataManagerProvider.get());
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectMPresenter(instance, getSplashPresenter());
      return instance;
    }
  }

  /**
   * Builder for UploadDataActivity, requested from the activity map on each injection.
   */
  private final class UploadDataActivitySubcomponentBuilder
      extends AllActivitiesModule_ContributeUploadDataActivityInjector
          .UploadDataActivitySubcomponent.Builder {
    private UploadDataActivity seedInstance;

    @Override
    public void seedInstance(UploadDataActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * Throws IllegalStateException with UploadDataActivity's canonical name when no instance was
     * seeded.
     */
    @Override
    public AllActivitiesModule_ContributeUploadDataActivityInjector
        .UploadDataActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            UploadDataActivity.class.getCanonicalName() + " must be set");
      }
      return new UploadDataActivitySubcomponentImpl(this);
    }
  }

  private final class UploadDataActivitySubcomponentImpl
      implements AllActivitiesModule_ContributeUploadDataActivityInjector
          .UploadDataActivitySubcomponent {
    private UploadDataActivitySubcomponentImpl(UploadDataActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(UploadDataActivity arg0) {
      injectUploadDataActivity(arg0);
    }

    /**
     * Each upload-data screen gets a new UploadDataPresenter over the shared DataManager.
     */
    private UploadDataPresenter getUploadDataPresenter() {
      return new UploadDataPresenter(provideDataManagerProvider.get());
    }

    private UploadDataActivity injectUploadDataActivity(UploadDataActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectMPresenter(instance, getUploadDataPresenter());
      return instance;
    }
  }

  /**
   * Builder for AddQualityInspectorActivity; seeding rejects null through
   * Preconditions.checkNotNull.
   */
  private final class AddQualityInspectorActivitySubcomponentBuilder
      extends AllActivitiesModule_ContributeAddQualityInspectorActivityInjector
          .AddQualityInspectorActivitySubcomponent.Builder {
    private AddQualityInspectorActivity seedInstance;

    @Override
    public void seedInstance(AddQualityInspectorActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AllActivitiesModule_ContributeAddQualityInspectorActivityInjector
        .AddQualityInspectorActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AddQualityInspectorActivity.class.getCanonicalName() + " must be set");
      }
      return new AddQualityInspectorActivitySubcomponentImpl(this);
    }
  }

  private final class AddQualityInspectorActivitySubcomponentImpl
      implements AllActivitiesModule_ContributeAddQualityInspectorActivityInjector
          .AddQualityInspectorActivitySubcomponent {
    private AddQualityInspectorActivitySubcomponentImpl(
        AddQualityInspectorActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(AddQualityInspectorActivity arg0) {
      injectAddQualityInspectorActivity(arg0);
    }

    /**
     * AddQualityInspectorPresenter is made new per injection and wraps the component-wide
     * DataManager.
     */
    private AddQualityInspectorPresenter getAddQualityInspectorPresenter() {
      return new AddQualityInspectorPresenter(provideDataManagerProvider.get());
    }

    /**
     * Gives the activity a new support-fragment injector built from the four-entry fragment map,
     * then sets the presenter.
     */
    private AddQualityInspectorActivity injectAddQualityInspectorActivity(
        AddQualityInspectorActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectMPresenter(instance, getAddQualityInspectorPresenter());
      return instance;
    }
  }

  /**
   * Builder for MoreInspectorActivity; build needs a prior non-null seed.
   */
  private final class MoreInspectorActivitySubcomponentBuilder
      extends AllActivitiesModule_ContributeMoreInspectorActivityInjector
          .MoreInspectorActivitySubcomponent.Builder {
    private MoreInspectorActivity seedInstance;

    @Override
    public void seedInstance(MoreInspectorActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AllActivitiesModule_ContributeMoreInspectorActivityInjector
        .MoreInspectorActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            MoreInspectorActivity.class.getCanonicalName() + " must be set");
      }
      return new MoreInspectorActivitySubcomponentImpl(this);
    }
  }

  private final class MoreInspectorActivitySubcomponentImpl
      implements AllActivitiesModule_ContributeMoreInspectorActivityInjector
          .MoreInspectorActivitySubcomponent {
    private MoreInspectorActivitySubcomponentImpl(
        MoreInspectorActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(MoreInspectorActivity arg0) {
      injectMoreInspectorActivity(arg0);
    }

    /**
     * A new MoreInspectorPresenter for each activity instance, sharing one DataManager.
     */
    private MoreInspectorPresenter getMoreInspectorPresenter() {
      return new MoreInspectorPresenter(provideDataManagerProvider.get());
    }

    private MoreInspectorActivity injectMoreInspectorActivity(MoreInspectorActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectMPresenter(instance, getMoreInspectorPresenter());
      return instance;
    }
  }

  /**
   * Builder for ScanCodeActivity, produced by the uncached provider set in initialize.
   */
  private final class ScanCodeActivitySubcomponentBuilder
      extends AllActivitiesModule_ContributeScanCodeActivityInjector.ScanCodeActivitySubcomponent
          .Builder {
    private ScanCodeActivity seedInstance;

    @Override
    public void seedInstance(ScanCodeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * build throws IllegalStateException if no ScanCodeActivity was seeded; otherwise it returns a
     * new implementation.
     */
    @Override
    public AllActivitiesModule_ContributeScanCodeActivityInjector.ScanCodeActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ScanCodeActivity.class.getCanonicalName() + " must be set");
      }
      return new ScanCodeActivitySubcomponentImpl(this);
    }
  }

  private final class ScanCodeActivitySubcomponentImpl
      implements AllActivitiesModule_ContributeScanCodeActivityInjector.ScanCodeActivitySubcomponent {
    private ScanCodeActivitySubcomponentImpl(ScanCodeActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ScanCodeActivity arg0) {
      injectScanCodeActivity(arg0);
    }

    /**
     * ScanCodePresenter is constructed per injection from the cached DataManager.
     */
    private ScanCodePresenter getScanCodePresenter() {
      return new ScanCodePresenter(provideDataManagerProvider.get());
    }

    private ScanCodeActivity injectScanCodeActivity(ScanCodeActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectMPresenter(instance, getScanCodePresenter());
      return instance;
    }
  }

  /**
   * Builder for UploadCompleteActivity, with the same single-seed requirement.
   */
  private final class UploadCompleteActivitySubcomponentBuilder
      extends AllActivitiesModule_ContributeUploadCompleteActivityInjector
          .UploadCompleteActivitySubcomponent.Builder {
    private UploadCompleteActivity seedInstance;

    @Override
    public void seedInstance(UploadCompleteActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AllActivitiesModule_ContributeUploadCompleteActivityInjector
        .UploadCompleteActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            UploadCompleteActivity.class.getCanonicalName() + " must be set");
      }
      return new UploadCompleteActivitySubcomponentImpl(this);
    }
  }

  private final class UploadCompleteActivitySubcomponentImpl
      implements AllActivitiesModule_ContributeUploadCompleteActivityInjector
          .UploadCompleteActivitySubcomponent {
    private UploadCompleteActivitySubcomponentImpl(
        UploadCompleteActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(UploadCompleteActivity arg0) {
      injectUploadCompleteActivity(arg0);
    }

    /**
     * UploadCompletePresenter wraps the same DataManager as the upload-data presenter, so both
     * screens work against one data layer.
     */
    private UploadCompletePresenter getUploadCompletePresenter() {
      return new UploadCompletePresenter(provideDataManagerProvider.get());
    }

    private UploadCompleteActivity injectUploadCompleteActivity(UploadCompleteActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectMPresenter(instance, getUploadCompletePresenter());
      return instance;
    }
  }

  /**
   * Builder for VideoPlayActivity; a null seed fails immediately, and a missing seed fails in
   * build.
   */
  private final class VideoPlayActivitySubcomponentBuilder
      extends AllActivitiesModule_ContributeVideoPlayActivityInjector.VideoPlayActivitySubcomponent
          .Builder {
    private VideoPlayActivity seedInstance;

    @Override
    public void seedInstance(VideoPlayActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AllActivitiesModule_ContributeVideoPlayActivityInjector.VideoPlayActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            VideoPlayActivity.class.getCanonicalName() + " must be set");
      }
      return new VideoPlayActivitySubcomponentImpl(this);
    }
  }

  private final class VideoPlayActivitySubcomponentImpl
      implements AllActivitiesModule_ContributeVideoPlayActivityInjector.VideoPlayActivitySubcomponent {
    private VideoPlayActivitySubcomponentImpl(VideoPlayActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(VideoPlayActivity arg0) {
      injectVideoPlayActivity(arg0);
    }

    /**
     * A new VideoPlayPresenter per activity, built over the shared DataManager.
     */
    private VideoPlayPresenter getVideoPlayPresenter() {
      return new VideoPlayPresenter(provideDataManagerProvider.get());
    }

    private VideoPlayActivity injectVideoPlayActivity(VideoPlayActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectMPresenter(instance, getVideoPlayPresenter());
      return instance;
    }
  }

  /**
   * Builder for CountryListActivity, created new for each injected activity.
   */
  private final class CountryListActivitySubcomponentBuilder
      extends AllActivitiesModule_ContributeCountryListActivityInjector
          .CountryListActivitySubcomponent.Builder {
    private CountryListActivity seedInstance;

    @Override
    public void seedInstance(CountryListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AllActivitiesModule_ContributeCountryListActivityInjector
        .CountryListActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            CountryListActivity.class.getCanonicalName() + " must be set");
      }
      return new CountryListActivitySubcomponentImpl(this);
    }
  }

  private final class CountryListActivitySubcomponentImpl
      implements AllActivitiesModule_ContributeCountryListActivityInjector
          .CountryListActivitySubcomponent {
    private CountryListActivitySubcomponentImpl(CountryListActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(CountryListActivity arg0) {
      injectCountryListActivity(arg0);
    }

    /**
     * CountryListPresenter is built per injection and receives the component's cached DataManager.
     */
    private CountryListPresenter getCountryListPresenter() {
      return new CountryListPresenter(provideDataManagerProvider.get());
    }

    private CountryListActivity injectCountryListActivity(CountryListActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectMPresenter(instance, getCountryListPresenter());
      return instance;
    }
  }

  /**
   * Builder for WebActivity; seeding must come before build.
   */
  private final class WebActivitySubcomponentBuilder
      extends AllActivitiesModule_ContributeWebActivityInjector.WebActivitySubcomponent.Builder {
    private WebActivity seedInstance;

    @Override
    public void seedInstance(WebActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AllActivitiesModule_ContributeWebActivityInjector.WebActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WebActivity.class.getCanonicalName() + " must be set");
      }
      return new WebActivitySubcomponentImpl(this);
    }
  }

  private final class WebActivitySubcomponentImpl
      implements AllActivitiesModule_ContributeWebActivityInjector.WebActivitySubcomponent {
    private WebActivitySubcomponentImpl(WebActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(WebActivity arg0) {
      injectWebActivity(arg0);
    }

    /**
     * WebPresenter gets the shared DataManager like every other presenter built in this component.
     */
    private WebPresenter getWebPresenter() {
      return new WebPresenter(provideDataManagerProvider.get());
    }

    private WebActivity injectWebActivity(WebActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectMPresenter(instance, getWebPresenter());
      return instance;
    }
  }

  /**
   * Builder for ShowDataActivity, taken from the activity map keyed by ShowDataActivity.class.
   */
  private final class ShowDataActivitySubcomponentBuilder
      extends AllActivitiesModule_ContributeShowDataActivityInjector.ShowDataActivitySubcomponent
          .Builder {
    private ShowDataActivity seedInstance;

    @Override
    public void seedInstance(ShowDataActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AllActivitiesModule_ContributeShowDataActivityInjector.ShowDataActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ShowDataActivity.class.getCanonicalName() + " must be set");
      }
      return new ShowDataActivitySubcomponentImpl(this);
    }
  }

  private final class ShowDataActivitySubcomponentImpl
      implements AllActivitiesModule_ContributeShowDataActivityInjector.ShowDataActivitySubcomponent {
    private ShowDataActivitySubcomponentImpl(ShowDataActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ShowDataActivity arg0) {
      injectShowDataActivity(arg0);
    }

    /**
     * A fresh ShowDataPresenter for each injection, over the single DataManager.
     */
    private ShowDataPresenter getShowDataPresenter() {
      return new ShowDataPresenter(provideDataManagerProvider.get());
    }

    private ShowDataActivity injectShowDataActivity(ShowDataActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectMPresenter(instance, getShowDataPresenter());
      return instance;
    }
  }

  /**
   * Builder for SettingActivity; a missing seed makes build throw IllegalStateException.
   */
  private final class SettingActivitySubcomponentBuilder
      extends AllActivitiesModule_ContributeSettingActivityInjector.SettingActivitySubcomponent
          .Builder {
    private SettingActivity seedInstance;

    @Override
    public void seedInstance(SettingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AllActivitiesModule_ContributeSettingActivityInjector.SettingActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SettingActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingActivitySubcomponentImpl(this);
    }
  }

  private final class SettingActivitySubcomponentImpl
      implements AllActivitiesModule_ContributeSettingActivityInjector.SettingActivitySubcomponent {
    private SettingActivitySubcomponentImpl(SettingActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(SettingActivity arg0) {
      injectSettingActivity(arg0);
    }

    /**
     * SettingPresenter is built per activity instance with the cached DataManager.
     */
    private SettingPresenter getSettingPresenter() {
      return new SettingPresenter(provideDataManagerProvider.get());
    }

    private SettingActivity injectSettingActivity(SettingActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectMPresenter(instance, getSettingPresenter());
      return instance;
    }
  }

  /**
   * Builder for IntroVideoListActivity, reached through the last entry of the activity map.
   */
  private final class IntroVideoListActivitySubcomponentBuilder
      extends AllActivitiesModule_ContributeIntroVideoListActivityInjector
          .IntroVideoListActivitySubcomponent.Builder {
    private IntroVideoListActivity seedInstance;

    @Override
    public void seedInstance(IntroVideoListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AllActivitiesModule_ContributeIntroVideoListActivityInjector
        .IntroVideoListActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            IntroVideoListActivity.class.getCanonicalName() + " must be set");
      }
      return new IntroVideoListActivitySubcomponentImpl(this);
    }
  }

  private final class IntroVideoListActivitySubcomponentImpl
      implements AllActivitiesModule_ContributeIntroVideoListActivityInjector
          .IntroVideoListActivitySubcomponent {
    private IntroVideoListActivitySubcomponentImpl(
        IntroVideoListActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(IntroVideoListActivity arg0) {
      injectIntroVideoListActivity(arg0);
    }

    /**
     * The presenter type is IntroVideoPresenter, whose name does not follow the activity name. It
     * is still built new per injection around the shared DataManager.
     */
    private IntroVideoPresenter getIntroVideoPresenter() {
      return new IntroVideoPresenter(provideDataManagerProvider.get());
    }

    private IntroVideoListActivity injectIntroVideoListActivity(IntroVideoListActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectMPresenter(instance, getIntroVideoPresenter());
      return instance;
    }
  }

  /**
   * Builder for HomeFragment. It is reached through the support-fragment map, so only
   * android.support.v4.app.Fragment subclasses resolve here.
   */
  private final class HomeFragmentSubcomponentBuilder
      extends AllFragmentsModule_ContributeHomeFragmentInjector.HomeFragmentSubcomponent.Builder {
    private HomeFragment seedInstance;

    @Override
    public void seedInstance(HomeFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * Throws IllegalStateException naming HomeFragment when seedInstance was not called first.
     */
    @Override
    public AllFragmentsModule_ContributeHomeFragmentInjector.HomeFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
      }
      return new HomeFragmentSubcomponentImpl(this);
    }
  }

  /**
   * An inner class like the activity implementations, reading the enclosing component's
   * DataManager provider.
   */
  private final class HomeFragmentSubcomponentImpl
      implements AllFragmentsModule_ContributeHomeFragmentInjector.HomeFragmentSubcomponent {
    private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(HomeFragment arg0) {
      injectHomeFragment(arg0);
    }

    private HomePresenter getHomePresenter() {
      return new HomePresenter(provideDataManagerProvider.get());
    }

    /**
     * Fragments receive only a presenter, through BaseFragment_MembersInjector; unlike the
     * activity implementations, no fragment injector is assigned.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, getHomePresenter());
      return instance;
    }
  }

  /**
   * Builder for UserFragment, created new each time a UserFragment is injected.
   */
  private final class UserFragmentSubcomponentBuilder
      extends AllFragmentsModule_ContributeUserFragmentInjector.UserFragmentSubcomponent.Builder {
    private UserFragment seedInstance;

    @Override
    public void seedInstance(UserFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AllFragmentsModule_ContributeUserFragmentInjector.UserFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UserFragment.class.getCanonicalName() + " must be set");
      }
      return new UserFragmentSubcomponentImpl(this);
    }
  }

  private final class UserFragmentSubcomponentImpl
      implements AllFragmentsModule_ContributeUserFragmentInjector.UserFragmentSubcomponent {
    private UserFragmentSubcomponentImpl(UserFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(UserFragment arg0) {
      injectUserFragment(arg0);
    }

    /**
     * Each UserFragment gets a new UserPresenter sharing the component's DataManager.
     */
    private UserPresenter getUserPresenter() {
      return new UserPresenter(provideDataManagerProvider.get());
    }

    private UserFragment injectUserFragment(UserFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, getUserPresenter());
      return instance;
    }
  }

  /**
   * Builder for IncompleteFragment; its presenter type is InCompletePresenter, with different
   * capitalisation.
   */
  private final class IncompleteFragmentSubcomponentBuilder
      extends AllFragmentsModule_ContributeIncompleteFragmentInjector.IncompleteFragmentSubcomponent
          .Builder {
    private IncompleteFragment seedInstance;

    @Override
    public void seedInstance(IncompleteFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AllFragmentsModule_ContributeIncompleteFragmentInjector.IncompleteFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            IncompleteFragment.class.getCanonicalName() + " must be set");
      }
      return new IncompleteFragmentSubcomponentImpl(this);
    }
  }

  private final class IncompleteFragmentSubcomponentImpl
      implements AllFragmentsModule_ContributeIncompleteFragmentInjector.IncompleteFragmentSubcomponent {
    private IncompleteFragmentSubcomponentImpl(IncompleteFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(IncompleteFragment arg0) {
      injectIncompleteFragment(arg0);
    }

    /**
     * A new InCompletePresenter per fragment, over the same cached DataManager.
     */
    private InCompletePresenter getInCompletePresenter() {
      return new InCompletePresenter(provideDataManagerProvider.get());
    }

    private IncompleteFragment injectIncompleteFragment(IncompleteFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, getInCompletePresenter());
      return instance;
    }
  }

  /**
   * Builder for UploadedDataFragment, the fourth and last entry in the support-fragment map.
   */
  private final class UploadedDataFragmentSubcomponentBuilder
      extends AllFragmentsModule_ContributeUploadedDataFragmentInjector
          .UploadedDataFragmentSubcomponent.Builder {
    private UploadedDataFragment seedInstance;

    @Override
    public void seedInstance(UploadedDataFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * If the fragment was never seeded, build throws IllegalStateException with
     * UploadedDataFragment's canonical name followed by " must be set".
     */
    @Override
    public AllFragmentsModule_ContributeUploadedDataFragmentInjector
        .UploadedDataFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            UploadedDataFragment.class.getCanonicalName() + " must be set");
      }
      return new UploadedDataFragmentSubcomponentImpl(this);
    }
  }

  private final class UploadedDataFragmentSubcomponentImpl
      implements AllFragmentsModule_ContributeUploadedDataFragmentInjector
          .UploadedDataFragmentSubcomponent {
    private UploadedDataFragmentSubcomponentImpl(
        UploadedDataFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(UploadedDataFragment arg0) {
      injectUploadedDataFragment(arg0);
    }

    /**
     * UploadedDataPresenter is built per injection and, like every presenter here, shares the
     * component's single DataManager.
     */
    private UploadedDataPresenter getUploadedDataPresenter() {
      return new UploadedDataPresenter(provideDataManagerProvider.get());
    }

    /**
     * Sets only the presenter through BaseFragment_MembersInjector and returns the same fragment
     * instance.
     */
    private UploadedDataFragment injectUploadedDataFragment(UploadedDataFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, getUploadedDataPresenter());
      return instance;
    }
  }
}
