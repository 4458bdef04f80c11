/*
 * Lets the App object receive its five dispatching injectors, for activities, framework fragments,
 * services, support fragments and content providers. The five providers are kept from
 * construction, and each injectMembers call asks each of them for a value with get() and hands it
 * to a static setter. Each setter writes one field of App directly, so those fields must stay
 * visible to this package.
 */
package com.garrania.traceabilitytool.application;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.ContentProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets App's five dispatching injectors, each from its own provider.
 */
public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * Each provider is read again on every injectMembers call, never once at construction, so a
   * provider that makes new objects gives a fresh injector each time.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<ContentProvider>>
      contentProviderInjectorProvider;

  /**
   * The parameters go into the fields unchanged; nothing here checks them for null, so a null
   * provider only fails later in injectMembers.
   */
  public App_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
          supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.serviceInjectorProvider = serviceInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.contentProviderInjectorProvider = contentProviderInjectorProvider;
  }

  /**
   * Takes the same five providers in the same order as the constructor and only forwards them.
   */
  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
          supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider) {
    return new App_MembersInjector(
        activityInjectorProvider,
        fragmentInjectorProvider,
        serviceInjectorProvider,
        supportFragmentInjectorProvider,
        contentProviderInjectorProvider);
  }

  /**
   * Sets the injectors in a fixed order: Activity, Fragment, Service, support Fragment,
   * ContentProvider; if one get() throws, the injectors after it stay unset.
   */
  @Override
  public void injectMembers(App instance) {
    injectActivityInjector(instance, activityInjectorProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectServiceInjector(instance, serviceInjectorProvider.get());
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectContentProviderInjector(instance, contentProviderInjectorProvider.get());
  }

  /**
   * The setters are static, so code that already holds an injector can set one field without
   * building this object; each overwrites whatever value the field had.
   */
  public static void injectActivityInjector(
      App instance, DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }

  public static void injectFragmentInjector(
      App instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectServiceInjector(
      App instance, DispatchingAndroidInjector<Service> serviceInjector) {
    instance.serviceInjector = serviceInjector;
  }

  public static void injectSupportFragmentInjector(
      App instance,
      DispatchingAndroidInjector<android.support.v4.app.Fragment> supportFragmentInjector) {
    instance.supportFragmentInjector = supportFragmentInjector;
  }

  public static void injectContentProviderInjector(
      App instance, DispatchingAndroidInjector<ContentProvider> contentProviderInjector) {
    instance.contentProviderInjector = contentProviderInjector;
  }
}
