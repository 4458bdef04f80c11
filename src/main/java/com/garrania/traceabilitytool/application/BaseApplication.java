/*
 * Abstract Application base that only adds the HasActivityInjector contract.
 */
package com.garrania.traceabilitytool.application;

import android.app.Application;

import dagger.android.HasActivityInjector;

public abstract class BaseApplication extends Application implements HasActivityInjector {
}
