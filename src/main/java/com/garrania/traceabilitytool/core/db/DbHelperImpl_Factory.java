/*
 * Dagger factory for DbHelperImpl: create hands out one shared factory instance, while get and
 * newDbHelperImpl each build a new helper.
 */
package com.garrania.traceabilitytool.core.db;

import dagger.internal.Factory;

public final class DbHelperImpl_Factory implements Factory<DbHelperImpl> {
  private static final DbHelperImpl_Factory INSTANCE = new DbHelperImpl_Factory();

  @Override
  public DbHelperImpl get() {
    return new DbHelperImpl();
  }

  public static DbHelperImpl_Factory create() {
    return INSTANCE;
  }

  public static DbHelperImpl newDbHelperImpl() {
    return new DbHelperImpl();
  }
}
