/*
 * Hands Dagger a shared stateless INSTANCE from create(), while get() and
 * newPreferenceHelperImpl() build a fresh helper on every call, so a single helper per app comes
 * only from the binding's scope.
 */
package com.garrania.traceabilitytool.core.prefs;

import dagger.internal.Factory;

public final class PreferenceHelperImpl_Factory implements Factory<PreferenceHelperImpl> {
  private static final PreferenceHelperImpl_Factory INSTANCE = new PreferenceHelperImpl_Factory();

  @Override
  public PreferenceHelperImpl get() {
    return new PreferenceHelperImpl();
  }

  public static PreferenceHelperImpl_Factory create() {
    return INSTANCE;
  }

  public static PreferenceHelperImpl newPreferenceHelperImpl() {
    return new PreferenceHelperImpl();
  }
}
