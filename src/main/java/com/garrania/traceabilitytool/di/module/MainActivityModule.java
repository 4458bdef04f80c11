/*
 * Empty Dagger module: it declares no bindings, so including it adds nothing.
 */
package com.garrania.traceabilitytool.di.module;

import dagger.Module;

@Module
public abstract class MainActivityModule {
}
